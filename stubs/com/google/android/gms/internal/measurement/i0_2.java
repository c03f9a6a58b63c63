// Stand-in for Play services' measurement client: its log tag (a), the app's listeners (e) and the
// measurement service (h), with tasks run on its own thread once the service is there.
package com.google.android.gms.internal.measurement;

import java.util.ArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;

public class i0_2 {
    public final String a = "FA";
    public final ArrayList e = new ArrayList();
    public final ExecutorService c = Executors.newSingleThreadExecutor(new ThreadFactory() {
        @Override
        public Thread newThread(Runnable r) {
            Thread thread = new Thread(r, "dynamite");
            thread.setDaemon(true);
            return thread;
        }
    });
    final ArrayList<Runnable> pending = new ArrayList<>();
    public volatile MeasurementService h;

    /** Runs the task on the client's thread, once the service is connected. */
    public synchronized void d(Runnable task) {
        if (h == null) {
            pending.add(task);
        } else {
            c.execute(task);
        }
    }

    /** Connects the service and runs the tasks waiting for it. */
    public synchronized void connect(MeasurementService service) {
        h = service;
        for (Runnable task : pending) {
            c.execute(task);
        }
        pending.clear();
    }
}
