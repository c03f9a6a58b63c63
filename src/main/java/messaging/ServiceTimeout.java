/*
 * Pairs a service intent with a Void future; completing the future wakes every thread waiting on
 * it.
 */
package messaging;

import android.content.Intent;
import java.util.concurrent.CompletableFuture;

/** Times out the processing of a service intent: completing releases whoever waits on it. */
public class ServiceTimeout {
    public final Intent intent;
    public final CompletableFuture<Void> completion = new CompletableFuture<>();

    public ServiceTimeout(Intent intent) {
        this.intent = intent;
    }
}
