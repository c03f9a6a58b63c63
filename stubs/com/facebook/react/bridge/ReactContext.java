// Stand-in for React Native's ReactContext: a context with a real native-modules queue thread.
package com.facebook.react.bridge;

import android.content.Context;
import android.content.ContextWrapper;
import android.os.Handler;
import android.os.HandlerThread;
import com.facebook.react.common.LifecycleState;
import java.util.ArrayList;

public class ReactContext extends ContextWrapper {
    public final HandlerThread nativeModulesThread = new HandlerThread("native_modules");
    final Handler nativeModules;
    public Object executor;
    public String sourceUrl;
    public LifecycleState lifecycleState = LifecycleState.BEFORE_CREATE;
    /** Stand-in for the JavaScript side: the events emitted to it. */
    public final ArrayList<Object> emitted = new ArrayList<>();

    public ReactContext(Context base) {
        super(base);
        nativeModulesThread.start();
        nativeModules = new Handler(nativeModulesThread.getLooper());
    }

    public void runOnNativeModulesQueueThread(Runnable r) {
        nativeModules.post(r);
    }

    public void onHostResume() {
        // React Native also tells each lifecycle listener; this only sets the state.
        lifecycleState = LifecycleState.RESUMED;
    }

    public synchronized void emit(Object event) {
        emitted.add(event);
    }
}
