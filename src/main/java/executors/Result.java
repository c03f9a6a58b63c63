/*
 * Completes the future once, through setValue or setException; calls made after it is complete
 * change nothing.
 */
package executors;

import java.util.concurrent.CompletableFuture;

/** The value or exception of a task. */
public class Result extends CompletableFuture<Object> {
    public void setValue(Object value) {
        complete(value);
    }

    public void setException(Exception e) {
        completeExceptionally(e);
    }
}
