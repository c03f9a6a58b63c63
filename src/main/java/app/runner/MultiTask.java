/*
 * Runs one of twenty-two jobs, chosen by the type passed at construction, against a target and a
 * payload that each case casts. The cases cover React context creation and bridge setup, applying
 * an in-app messaging experiment, an install-referrer connection built by reflection, status-bar
 * appearance, thread-priority wrappers, one-shot value provision and set collection for deferred
 * components, and registry updates. Case 0 chains work: after building a context, it posts a
 * type-1 MultiTask to the native-modules queue thread and a type-0 UiTask to the UI thread. Some
 * cases catch failures and log them or send them to an error handler; others, such as 10, 12, 15
 * and 16, let them propagate.
 */
package app.runner;

import abt.AbtException;
import abt.ActiveExperiment;

import android.app.Activity;
import android.app.job.JobParameters;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Build;
import android.os.StrictMode;
import android.util.Log;
import android.view.View;
import android.view.ViewParent;
import android.view.Window;

import androidx.core.view.B0_2;
import androidx.core.view.C0_2;

import appcompat.Scope;

import cache.Slot;

import callbacks.TaskCallback;

import com.facebook.react.bridge.JSBundleLoader;
import com.facebook.react.bridge.JavaScriptExecutorFactory;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContext;
import com.facebook.react.bridge.ReactMarker;
import com.facebook.react.bridge.ReactMarkerConstants;
import com.facebook.react.bridge.UiThreadUtil;
import com.facebook.react.fabric.mounting.SurfaceMountingManager;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService;
import com.google.android.gms.internal.measurement.P1_2;
import com.swmansion.reanimated.layoutReanimation.SharedTransitionManager;

import common.Experiment;

import components.DeferredProvider;
import components.ValueSet;

import config.Config;

import events.Event;
import events.EventHandler;

import executors.Job;
import executors.Result;

import fonts.TypefaceCallback;

import frames.FrameScheduler;

import inapp.ExperimentController;

import inject.Listener;
import inject.Value;

import intents.IntentHandler;

import java.io.PrintStream;
import java.lang.reflect.Proxy;
import java.util.Date;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.Callable;

import messaging.ValueSupplier;

import referrer.ReferrerClient;
import referrer.ReferrerListener;

import registry.Entry;
import registry.Registry;

import results.Pair;

import threads.Owner;

import util.Util;

public final class MultiTask implements Runnable {

    public final Object payload;
    public final Object target;
    public final int type;

    /**
     * The argument order is target, type, payload, which differs from UiTask's (type, target).
     */
    public MultiTask(Object target, int type, Object payload) {
        this.type = type;
        this.target = target;
        this.payload = payload;
    }

    /**
     * Case 13: hands a value to a deferred provider once. A second call throws
     * IllegalStateException, because delegate no longer equals NOT_PROVIDED. The pending listener
     * is swapped out and the value stored under the provider's monitor. The listener is then
     * called after the lock is released, so its code does not run while holding it.
     */
    private final void provideValue() {
        DeferredProvider deferredProvider = (DeferredProvider) this.target;
        Value value = (Value) this.payload;
        if (deferredProvider.delegate != DeferredProvider.NOT_PROVIDED) {
            throw new IllegalStateException("provide() can be called only once.");
        }
        Listener pendingListener;
        synchronized (deferredProvider) {
            pendingListener = deferredProvider.handler;
            deferredProvider.handler = null;
            deferredProvider.delegate = value;
        }
        pendingListener.onResult(value);
    }

    /**
     * Case 14: adds a value to a component set.
     */
    private final void addToSet() {
        ValueSet valueSet = (ValueSet) this.target;
        Value value = (Value) this.payload;
        Object obj = value;
        // The choice of set and the add happen under one lock on valueSet, so the choice cannot go
        // stale before the add, relative to other code that locks the same object.
        synchronized (valueSet) {
            Set set;
            // Until the values are resolved, the provider itself is kept.
            if (valueSet.values == null) {
                set = valueSet.providers;
            } else {
                // Once values exist, the resolved object from get() is added, not the provider.
                set = valueSet.values;
                obj = value.get();
            }
            set.add(obj);
        }
    }

    /**
     * Emits the entry at once when its key has listeners and it can be sent; otherwise it is
     * queued, also for a key with listeners whose entry can't be sent yet.
     */
    private final void emitOrQueue() {
        Registry registry = (Registry) this.target;
        Entry entry = (Entry) this.payload;
        // Locking the registered map makes the key check, the emit attempt and the queueing one
        // step, relative to other code that locks the same map.
        synchronized (registry.registered) {
            if (!registry.registered.containsKey(entry.key) || !registry.emit(entry)) {
                registry.pending.add(entry);
            }
        }
    }

    @Override
    public final void run() {
        switch (this.type) {
            // Case 0: builds a React context on the current thread. target is the host, and
            // payload is a spec whose fields l and m are cast to the executor factory and the
            // bundle loader.
            case 0:
                RunnerHost runnerHost = (RunnerHost) this.target;
                P1_2 contextSpec = (P1_2) this.payload;
                Objects.requireNonNull(runnerHost);
                ReactMarker.logMarker(ReactMarkerConstants.REACT_CONTEXT_THREAD_END);
                // Wait while another context creation is still running.
                synchronized (runnerHost.busy) {
                    // busy is re-tested after every wake, so a spurious wakeup does not end the
                    // wait. An interrupt is swallowed and waiting resumes.
                    while (runnerHost.busy) {
                        try {
                            runnerHost.busy.wait();
                        } catch (InterruptedException unused) {
                        }
                    }
                }
                // starting is set only after the wait, and the failure path below is the only
                // place that resets it to false.
                runnerHost.starting = true;
                ReactContext createContext;
                try {
                    // Raises this thread above the default while the VM and context are built.
                    android.os.Process.setThreadPriority(android.os.Process.THREAD_PRIORITY_DISPLAY);
                    ReactMarker.logMarker(ReactMarkerConstants.VM_INIT);
                    createContext = runnerHost.createContext(((JavaScriptExecutorFactory) contextSpec.l).create(), (JSBundleLoader) contextSpec.m);
                } catch (Exception e2) {
                    runnerHost.starting = false;
                    runnerHost.pendingContext = null;
                    runnerHost.errorHandler.handleException(e2);
                    return;
                }
                try {
                    // The pending context is cleared before posting. Bridge setup (type 1) is
                    // queued on the native-modules thread, and UiTask type 0, which attaches a
                    // pending spec if one is set, is queued on the UI thread.
                    runnerHost.pendingContext = null;
                    ReactMarker.logMarker(ReactMarkerConstants.PRE_SETUP_REACT_CONTEXT_START);
                    Runnable uiTask = new UiTask(0, runnerHost);
                    createContext.runOnNativeModulesQueueThread(new MultiTask(runnerHost, 1, createContext));
                    UiThreadUtil.runOnUiThread(uiTask);
                } catch (Exception e) {
                    runnerHost.errorHandler.handleException(e);
                }
                return;
            // Case 1: posted by case 0 onto the native-modules queue thread; errors go to the same
            // handler as in case 0.
            case 1:
                ReactApplicationContext reactApplicationContext = (ReactApplicationContext) this.payload;
                RunnerHost runnerHost2 = (RunnerHost) this.target;
                Objects.requireNonNull(runnerHost2);
                try {
                    runnerHost2.initBridge(reactApplicationContext);
                    return;
                } catch (Exception e3) {
                    runnerHost2.errorHandler.handleException(e3);
                    return;
                }
            // Case 2: copies the experiment's id, variant, trigger event, start time, trigger
            // timeout and time to live into an ActiveExperiment. An AbtException is only logged,
            // so the experiment stays inactive and the caller does not fail; other exceptions
            // propagate.
            case 2:
                Experiment experiment = (Experiment) this.payload;
                ExperimentController experimentController = (ExperimentController) this.target;
                Objects.requireNonNull(experimentController);
                try {
                    Util.log("Updating active experiment: " + experiment.toString());
                    experimentController.abt.setActiveExperiment(new ActiveExperiment(experiment.getExperimentId(), experiment.getVariantId(), experiment.getTriggerEvent(), new Date(experiment.getStartTimeMillis()), experiment.getTriggerTimeoutMillis(), experiment.getTimeToLiveMillis()));
                    return;
                } catch (AbtException e4) {
                    Log.e("FIAM.Headless", "Unable to set experiment as active with ABT, missing analytics?\n" + e4.getMessage());
                    return;
                }
            // The target is only null-checked; handle() is static and receives just the intent.
            case 3:
                Objects.requireNonNull((IntentHandler) this.target);
                IntentHandler.handle((Intent) this.payload);
                return;
            // Case 4: the try also covers onSuccess, so an exception thrown by the callback's own
            // onSuccess is passed to onError as well.
            case 4:
                TaskCallback taskCallback = (TaskCallback) this.payload;
                ValueSupplier valueSupplier = (ValueSupplier) this.target;
                Objects.requireNonNull(valueSupplier);
                try {
                    taskCallback.onSuccess(valueSupplier.getValue());
                    return;
                } catch (Exception e5) {
                    taskCallback.onError(e5);
                    return;
                }
            // Case 5: the false argument to jobFinished tells the scheduler that no reschedule is
            // wanted.
            case 5:
                ((JobInfoSchedulerService) this.target).jobFinished((JobParameters) this.payload, false);
                return;
            // Case 6: must run on the UI thread, which assertOnUiThread checks. The config is only
            // null-checked, and the new slot becomes the scheduler's source, whose value UiTask
            // case 5 later casts to a Choreographer.
            case 6:
                FrameScheduler frameScheduler = (FrameScheduler) this.target;
                Objects.requireNonNull(frameScheduler);
                Objects.requireNonNull((Config) this.payload);
                UiThreadUtil.assertOnUiThread();
                frameScheduler.source = new Slot(14);
                return;
            // Case 7: builds the install-referrer client by reflection as
            // newBuilder(context).build(). A dynamic proxy implementing the listener interface
            // forwards its callbacks to a ReferrerListener, and startConnection is invoked with
            // that proxy. UiTask case 6 takes a ReferrerListener and reads the referrer from the
            // same rawClient. Any exception here is printed to stderr and nothing is stored.
            case 7:
                Context context = (Context) this.payload;
                ReferrerClient referrerClient = (ReferrerClient) this.target;
                Objects.requireNonNull(referrerClient);
                try {
                    Class clientClass = ReferrerClient.clientClass;
                    Object builder = clientClass.getMethod("newBuilder", Context.class).invoke(null, context);
                    referrerClient.rawClient = builder.getClass().getMethod("build").invoke(builder);
                    Class listenerClass = ReferrerClient.listenerClass;
                    referrerClient.listener = Proxy.newProxyInstance(listenerClass.getClassLoader(), new Class[]{listenerClass}, new ReferrerListener(referrerClient));
                    clientClass.getMethod("startConnection", listenerClass).invoke(referrerClient.rawClient, referrerClient.listener);
                    return;
                } catch (Exception e6) {
                    PrintStream printStream = System.err;
                    printStream.println("RNInstallReferrerClient exception. getInstallReferrer will be unavailable: " + e6.getMessage());
                    e6.printStackTrace(printStream);
                    return;
                }
            case 8:
                SurfaceMountingManager.b((SurfaceMountingManager) this.target, (View) this.payload);
                return;
            case 9:
                SharedTransitionManager.a((SharedTransitionManager) this.target, (ViewParent) this.payload);
                return;
            case 10:
                // Case 10: the scope is released in a finally, so it is released even when the
                // runnable throws.
                Runnable runnable = (Runnable) this.payload;
                Scope scope = (Scope) this.target;
                Objects.requireNonNull(scope);
                try {
                    runnable.run();
                    return;
                } finally {
                    scope.release();
                }
            case 11:
                // Case 11: picks a helper by SDK level. At R and above it uses B0_2 with the
                // window only, from O to below R it uses C0_2, and below O it uses B0_2 with the
                // window and decor view. n() receives true only when the style is exactly "dark".
                String style = (String) this.payload;
                Objects.requireNonNull(style);
                Activity activity = (Activity) this.target;
                View decorView = activity.getWindow().getDecorView();
                Objects.requireNonNull(decorView);
                Window window = activity.getWindow();
                int sdkInt = Build.VERSION.SDK_INT;
                (sdkInt >= Build.VERSION_CODES.R ? new B0_2(window) : sdkInt >= Build.VERSION_CODES.O ? new C0_2(window, decorView) : new B0_2(window, decorView)).n(style.equals("dark"));
                return;
            case 12:
                // Case 12: the owner is only null-checked. The runnable runs on the current
                // thread, and the background priority stays in effect after it returns.
                Owner owner = (Owner) this.target;
                Objects.requireNonNull(owner);
                Runnable runnable2 = (Runnable) this.payload;
                Objects.requireNonNull(runnable2);
                try {
                    // A failure to lower the priority is ignored so the runnable still runs.
                    android.os.Process.setThreadPriority(android.os.Process.THREAD_PRIORITY_BACKGROUND);
                } catch (Throwable unused2) {
                }
                runnable2.run();
                return;
            case 13:
                provideValue();
                return;
            case 14:
                addToSet();
                return;
            case 15:
                ((EventHandler) ((Map.Entry) this.target).getKey()).handle((Event) this.payload);
                return;
            // Case 16: applies the job's priority and, when one is set, its StrictMode policy to
            // the current thread before running the payload; neither is restored afterwards.
            case 16:
                Job job = (Job) this.target;
                android.os.Process.setThreadPriority(job.priority);
                StrictMode.ThreadPolicy threadPolicy = job.policy;
                if (threadPolicy != null) {
                    StrictMode.setThreadPolicy(threadPolicy);
                }
                ((Runnable) this.payload).run();
                return;
            case 17:
                // Case 17: completes the pair's result with the callable's return value or its
                // exception. Only Exception is caught, so an Error propagates and the result is
                // left unset.
                Callable callable = (Callable) this.target;
                Pair pair = (Pair) this.payload;
                try {
                    Object call = callable.call();
                    Result result = pair.result;
                    result.setValue(call);
                    return;
                } catch (Exception e7) {
                    pair.result.setException(e7);
                    return;
                }
            case 18:
                // Cases 18 and 19 each change one registry input and then call refresh(), so the
                // registry re-evaluates with the new value.
                Registry registry = (Registry) this.target;
                registry.enabled = (Boolean) this.payload;
                registry.refresh();
                return;
            case 19:
                Registry registry2 = (Registry) this.target;
                registry2.context = (ReactContext) this.payload;
                registry2.refresh();
                return;
            case 20:
                emitOrQueue();
                return;
            // Any type above 20 delivers the loaded typeface in the payload to the target
            // callback.
            default:
                ((TypefaceCallback) this.target).onTypefaceLoaded((Typeface) this.payload);
                return;
        }
    }
}
