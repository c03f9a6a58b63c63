// Stand-in for React Native's UI implementation: queued view updates, dispatched by batch.
package com.facebook.react.uimanager;

import java.util.ArrayList;

public class UIImplementation {
    public final ArrayList<Runnable> pendingUpdates = new ArrayList<>();
    public int lastBatchId = Integer.MIN_VALUE;

    /** Dispatches the queued view updates as batch batchId. */
    public void e(int batchId) {
        lastBatchId = batchId;
        ArrayList<Runnable> updates = new ArrayList<>(pendingUpdates);
        pendingUpdates.clear();
        for (Runnable update : updates) {
            update.run();
        }
    }
}
