/*
 * Bundles a messaging headless service with its Token and the RunnerHost whose pending set holds
 * the task; RunnerHost.initBridge hands the queued tasks the new context.
 */
package app.runner;

import headless.Token;
import io.invertase.firebase.messaging.ReactNativeFirebaseMessagingHeadlessService;

/** A headless task of service waiting in its owner's pending set for a React context. */
public class HeadlessTask {
    public final ReactNativeFirebaseMessagingHeadlessService service;
    public final Token handle;
    public final RunnerHost owner;

    public HeadlessTask(ReactNativeFirebaseMessagingHeadlessService service, Token handle, RunnerHost owner) {
        this.service = service;
        this.handle = handle;
        this.owner = owner;
    }
}
