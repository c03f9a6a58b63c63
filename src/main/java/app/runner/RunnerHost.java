/*
 * Creates a React context on a dedicated thread, then makes it current. attach starts at most one
 * creation through MultiTask. A spec passed while a creation runs is stored as pendingSpec and
 * replaces any earlier one. initBridge publishes the context and passes a snapshot of the pending
 * headless tasks to ActionTask on the UI thread. onResumed forwards resume to the context.
 */
package app.runner;

import android.content.Context;
import com.facebook.react.bridge.JSBundleLoader;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContext;
import com.facebook.react.bridge.UiThreadUtil;
import com.facebook.react.common.LifecycleState;
import com.google.android.gms.internal.measurement.P1_2;
import errors.ErrorHandler;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/** Hosts the React context: creates it on a worker thread from a spec and makes it current. */
public class RunnerHost {
    public final Context context;
    public final ErrorHandler errorHandler;
    /** Headless tasks waiting for the context. */
    public final Set<HeadlessTask> pending = ConcurrentHashMap.newKeySet();
    /** A spec to attach once the running creation is set up. */
    public P1_2 pendingSpec;
    /** The thread creating a context, if any. */
    public volatile Thread pendingContext;
    /** Set while the host is being torn down; creation waits on it. */
    public Boolean busy = false;
    public volatile boolean starting;
    public LifecycleState lifecycleState = LifecycleState.BEFORE_CREATE;
    public volatile ReactContext currentContext;

    public RunnerHost(Context context, ErrorHandler errorHandler) {
        this.context = context;
        this.errorHandler = errorHandler;
    }

    /**
     * Creates a context from spec (l executor factory, m bundle loader) on a new thread. While a
     * creation runs, spec is kept as pendingSpec, which UiTask type 0 attaches once it is done.
     */
    public void attach(P1_2 spec) {
        if (pendingContext != null) {
            pendingSpec = spec;
            return;
        }
        Thread thread = new Thread(new MultiTask(this, 0, spec), "create_react_context");
        // The field is set before start(), so an attach made after this point sees a creation in
        // progress and only stores its spec.
        pendingContext = thread;
        thread.start();
    }

    public ReactApplicationContext createContext(Object executor, JSBundleLoader loader) {
        ReactApplicationContext c = new ReactApplicationContext(context);
        c.executor = executor;
        // The bundle loader loads its script into the new context before the context is returned.
        loader.loadScript(c);
        return c;
    }

    /** Makes c current and hands it to the waiting headless tasks on the UI thread. */
    public void initBridge(ReactApplicationContext c) {
        currentContext = c;
        // The array is a snapshot: tasks added to pending after this call are not in it.
        UiThreadUtil.runOnUiThread(new ActionTask(this, pending.toArray(new HeadlessTask[0]), c, 0));
    }

    public void onResumed(boolean force) {
        // Resume reaches the context only when force is set or the host was not already resumed.
        // With no context, only the state is recorded.
        if (currentContext != null && (force || lifecycleState != LifecycleState.RESUMED)) {
            currentContext.onHostResume();
        }
        lifecycleState = LifecycleState.RESUMED;
    }
}
