// Stand-in for Play services' TaskCompletionSource: its task completes once.
package J3;

public class i_2 {
    public Exception exception;
    public boolean complete;

    /** Fails the task with e unless it is already complete; true when it took e. */
    public synchronized boolean c(Exception e) {
        if (complete) {
            return false;
        }
        complete = true;
        exception = e;
        return true;
    }
}
