/*
 * A Runnable that starts the token's headless task through the manager and adds the returned task
 * id to the service's activeTasks.
 */
package intents;

import headless.Manager;
import headless.Token;
import io.invertase.firebase.messaging.ReactNativeFirebaseMessagingHeadlessService;

/** Delivers a headless task through the manager and records it as the service's active task. */
public class DeliveryTask implements Runnable {
    final ReactNativeFirebaseMessagingHeadlessService service;
    final Manager manager;
    final Token token;

    /** kind 11 with flag false is the delivery run on the UI thread. */
    public DeliveryTask(ReactNativeFirebaseMessagingHeadlessService service, Manager manager, Token token, int kind, boolean flag) {
        this.service = service;
        this.manager = manager;
        this.token = token;
    }

    @Override
    public void run() {
        // startTask assigns the id under the manager's lock; adding that id to activeTasks lets
        // the service track the task.
        service.activeTasks.add(manager.startTask(token));
    }
}
