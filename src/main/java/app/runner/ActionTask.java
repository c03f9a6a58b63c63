/*
 * Runs one of five background jobs, chosen by the int type given at construction, using three
 * untyped slots (target, param and extra) that each case casts to the types it needs. Type 0
 * resumes a host and hands queued headless messaging tasks to the UI thread. Type 1 processes an
 * intent and then reports success. Type 2 starts emoji font loading on a supplied executor. Type 3
 * sets a done flag under a lock and signals a waiter, and any other type loads a cache entry and
 * then detaches and releases its resource. If a slot's contents don't match its case, run() throws
 * ClassCastException.
 */
package app.runner;

import android.content.Intent;

import cache.Cache;
import cache.Slot;

import callbacks.TaskCallback;

import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.UiThreadUtil;
import com.facebook.react.common.LifecycleState;

import emoji.EmojiLoadCallback;

import headless.Manager;
import headless.Token;

import intents.DeliveryTask;

import io.invertase.firebase.messaging.ReactNativeFirebaseMessagingHeadlessService;

import java.util.Objects;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.locks.Condition;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

import kotlin.jvm.internal.Ref;

import messaging.IntentProcessor;

import providers.FontProviders;

import resources.Resource;

import startup.Initializer;

import support.CacheKey;

public final class ActionTask implements Runnable {
    /**
     * What each slot holds depends on type; the casts in run() and initEmojiCompat() define it for
     * each case.
     */
    public final Object extra;
    public final Object param;
    public final Object target;
    public final int type;

    /**
     * Stores the slots without checks, so a wrong slot type surfaces only when run() casts it, not
     * here.
     */
    public ActionTask(Object target, Object param, Object extra, int type) {
        this.type = type;
        this.target = target;
        this.param = param;
        this.extra = extra;
    }

    /**
     * Case 2: target is the Initializer, param the load callback and extra the executor. When a
     * provider is found, the executor is stored in the loader while synchronized on a field of the
     * loader, and loading starts with a wrapper that holds both the callback and the executor. A
     * missing provider or any throwable sends the callback to onFailed and shuts the executor
     * down.
     */
    private final void initEmojiCompat() {
        Initializer initializer = (Initializer) this.target;
        EmojiLoadCallback callback = (EmojiLoadCallback) this.param;
        ThreadPoolExecutor threadPoolExecutor = (ThreadPoolExecutor) this.extra;
        // This null check sits outside the try, so a null initializer throws without telling the
        // callback or shutting down the executor.
        Objects.requireNonNull(initializer);
        try {
            androidx.emoji2.text.g_2 findProvider = FontProviders.findProvider(initializer.context);
            // A null result becomes the exception below, so it takes the same catch path as every
            // other failure.
            if (findProvider != null) {
                Object obj = findProvider.b;
                // The same provider object serves both as the loader whose executor is set and as
                // the receiver of a() below.
                androidx.emoji2.text.o_2 loader = (androidx.emoji2.text.o_2) obj;
                synchronized (loader.d) {
                    loader.f = threadPoolExecutor;
                }
                ((androidx.emoji2.text.j_2) obj).a(new androidx.emoji2.text.l_2(callback, threadPoolExecutor));
                return;
            }
            throw new RuntimeException("EmojiCompat font provider not available on this device.");
        } catch (Throwable th) {
            // After the failure is reported, the executor is shut down so that it accepts no
            // further tasks for a load that never started.
            callback.onFailed(th);
            threadPoolExecutor.shutdown();
        }
    }

    @Override
    public final void run() {
        switch (this.type) {
            // Case 0: target is the host, param an array of headless tasks and extra the React
            // context. The lifecycle state is read and acted on while holding the host's monitor.
            case 0:
                RunnerHost runnerHost = (RunnerHost) this.target;
                HeadlessTask[] headlessTaskArr = (HeadlessTask[]) this.param;
                ReactApplicationContext reactApplicationContext = (ReactApplicationContext) this.extra;
                synchronized (runnerHost) {
                    if (runnerHost.lifecycleState == LifecycleState.RESUMED) {
                        runnerHost.onResumed(true);
                    }
                }
                // Null array entries are skipped. For each task, the service is registered with
                // the context's headless manager before delivery is posted to the UI thread. The
                // task is then removed from its owner's pending collection, which happens before
                // the posted delivery runs.
                for (HeadlessTask headlessTask : headlessTaskArr) {
                    if (headlessTask != null) {
                        ReactNativeFirebaseMessagingHeadlessService reactNativeFirebaseMessagingHeadlessService = headlessTask.service;
                        Token token = headlessTask.handle;
                        Objects.requireNonNull(reactNativeFirebaseMessagingHeadlessService);
                        Manager manager = Manager.getInstance(reactApplicationContext);
                        manager.register(reactNativeFirebaseMessagingHeadlessService);
                        UiThreadUtil.runOnUiThread(new DeliveryTask(reactNativeFirebaseMessagingHeadlessService, manager, token, 11, false));
                        headlessTask.owner.pending.remove(headlessTask);
                    }
                }
                return;
            // Case 1: the finally makes onSuccess(null) run even when process() throws. That
            // exception still propagates out of run() after the callback.
            case 1:
                Intent intent = (Intent) this.param;
                TaskCallback callback = (TaskCallback) this.extra;
                IntentProcessor intentProcessor = (IntentProcessor) this.target;
                Objects.requireNonNull(intentProcessor);
                try {
                    intentProcessor.process(intent);
                    return;
                } finally {
                    callback.onSuccess(null);
                }
            case 2:
                initEmojiCompat();
                return;
            // Case 3: a one-shot signal. Because the flag is tested and set under the lock, only
            // the first run signals the condition; later runs see element true and do nothing.
            case 3:
                Condition condition = (Condition) this.extra;
                Lock lock = (ReentrantLock) this.target;
                Ref.BooleanRef done = (Ref.BooleanRef) this.param;
                lock.lock();
                try {
                    if (!done.element) {
                        done.element = true;
                        condition.signal();
                    }
                    return;
                } finally {
                    lock.unlock();
                }
            // Any type other than 0 to 3 lands here: target is the cache, param the key and extra
            // the resource.
            default:
                Resource resource = (Resource) this.extra;
                Cache cache = (Cache) this.target;
                Slot slot = cache.slot;
                CacheKey key = (CacheKey) this.param;
                Objects.requireNonNull(key);
                // The resource is detached and released both after a normal load and when load
                // throws; the throwable is rethrown after that cleanup. requireNonNull throws if the
                // resource is null before detaching.
                try {
                    cache.load(key, resource);
                } finally {
                    Objects.requireNonNull(resource);
                    slot.detach(key, resource);
                    Resource.release(resource);
                }
                return;
        }
    }
}
