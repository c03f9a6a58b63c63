/*
 * Receives either a task's result or the exception that ended the task.
 */
package callbacks;

/** The caller's callback for a task's outcome. */
public interface TaskCallback {
    void onSuccess(Object result);

    void onError(Exception e);
}
