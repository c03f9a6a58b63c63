/*
 * Routes an intent, by its action string, to the consumer registered in handlers and passes it the
 * intent's extras.
 */
package messaging;

import android.content.Intent;
import android.os.Bundle;
import java.util.HashMap;
import java.util.function.Consumer;

/** Processes message intents: each one's extras go to the handler of its action. */
public class IntentProcessor {
    public final HashMap<String, Consumer<Bundle>> handlers = new HashMap<>();

    public void process(Intent intent) {
        Consumer<Bundle> handler = handlers.get(intent.getAction());
        // An action with no handler throws IllegalArgumentException; extras may be null and reach
        // the handler as is.
        if (handler == null) {
            throw new IllegalArgumentException("Unknown intent action: " + intent.getAction());
        }
        handler.accept(intent.getExtras());
    }
}
