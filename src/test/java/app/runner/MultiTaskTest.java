package app.runner;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import abt.*;
import android.app.*;
import android.graphics.Typeface;
import android.os.*;
import android.os.Process;
import android.content.Intent;
import android.view.*;
import android.widget.FrameLayout;
import appcompat.Scope;
import callbacks.TaskCallback;
import com.android.installreferrer.api.InstallReferrerClient;
import com.facebook.react.bridge.ReactContext;
import com.facebook.react.fabric.mounting.SurfaceMountingManager;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService;
import com.swmansion.reanimated.layoutReanimation.SharedTransitionManager;
import common.Experiment;
import components.*;
import config.Config;
import events.*;
import executors.Job;
import fonts.TypefaceCallback;
import frames.FrameScheduler;
import inapp.ExperimentController;
import inject.Value;
import intents.IntentHandler;
import java.io.IOException;
import java.lang.reflect.Proxy;
import java.util.*;
import java.util.concurrent.Callable;
import messaging.ValueSupplier;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.ShadowLooper;
import referrer.ReferrerClient;
import registry.*;
import results.Pair;
import threads.Owner;

@RunWith(RobolectricTestRunner.class)
public class MultiTaskTest {
    final Application app = RuntimeEnvironment.getApplication();
    final List<Object> got = new ArrayList<>();

    static void run(Object target, int type, Object payload) {
        new MultiTask(target, type, payload).run();
    }

    @Test public void contextCreatedAndSetUp() throws Exception {
        RunnerHost h = new RunnerHost(app, got::add); run(h, 0, UiTaskTest.spec(() -> "js")); assertTrue(h.starting);
        UiTaskTest.await(() -> h.currentContext != null); // type 1, on the native-modules thread
        h.pendingSpec = UiTaskTest.spec(() -> { throw new IOException(); });
        ShadowLooper.idleMainLooper(); // UiTask 0 attaches the next spec, whose creation fails
        UiTaskTest.await(() -> !got.isEmpty()); assertTrue(got.get(0) instanceof IOException && !h.starting);
    }

    @Test public void experiment() {
        AbTesting abt = new AbTesting(true); run(new ExperimentController(abt), 2, new Experiment("e", "v", "t", 5, 6, 7));
        assertEquals(new ActiveExperiment("e", "v", "t", new Date(5), 6, 7), abt.active.get(0));
    }

    @Test public void intent() {
        IntentHandler.listeners.add(got::add); Intent i = new Intent("open"); run(new IntentHandler(), 3, i);
        IntentHandler.listeners.clear(); assertEquals(List.of(i), got);
    }

    @Test public void valueOrError() {
        TaskCallback cb = new TaskCallback() {
            public void onSuccess(Object r) { got.add(r); if (r == null) throw new IllegalStateException(); }
            public void onError(Exception e) { got.add(e); }
        };
        run(new ValueSupplier(() -> "v"), 4, cb); run(new ValueSupplier(() -> null), 4, cb);
        assertTrue(got.get(0).equals("v") && got.get(2) instanceof IllegalStateException);
    }

    @Test public void jobFinished() {
        JobInfoSchedulerService s = Robolectric.setupService(JobInfoSchedulerService.class); run(s, 5, null);
        assertTrue(shadowOf(s).getIsJobFinished() && !shadowOf(s).getIsRescheduleNeeded());
    }

    @Test public void frameSource() throws Exception {
        FrameScheduler f = new FrameScheduler();
        Thread t = new Thread(() -> assertThrows(IllegalStateException.class, () -> run(f, 6, new Config())));
        t.start(); t.join();
        assertNull(f.source); run(f, 6, new Config()); assertSame(Choreographer.getInstance(), f.source.value);
    }

    @Test public void referrer() {
        InstallReferrerClient.referrer = "utm"; ReferrerClient rc = new ReferrerClient(app); run(rc, 7, app);
        assertEquals("utm", rc.prefs.getString("installReferrer", null));
    }

    @Test public void mountingAndTransition() {
        SurfaceMountingManager m = new SurfaceMountingManager(); View v = new View(app); run(m, 8, v);
        SharedTransitionManager t = new SharedTransitionManager(); ViewParent p = new FrameLayout(app); run(t, 9, p);
        assertTrue(m.rootView == v && t.observed.contains(p));
    }

    @Test public void scope() {
        List<Runnable> ex = new ArrayList<>(); Scope s = new Scope(ex::add);
        s.execute(() -> { throw new IllegalStateException(); }); s.execute(() -> { });
        assertThrows(IllegalStateException.class, ex.get(0)::run); assertEquals(2, ex.size()); // next handed on
    }

    @Test public void statusBar() {
        Activity a = Robolectric.setupActivity(Activity.class);
        for (String style : List.of("dark", "Dark")) {
            run(a, 11, style); got.add(a.getWindow().getInsetsController().getSystemBarsAppearance());
        }
        assertEquals(List.of(WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS, 0), got);
    }

    @Test public void threadSettings() throws Exception {
        Runnable r = () -> got.add(Process.getThreadPriority(Process.myTid()) + " " + StrictMode.getThreadPolicy());
        StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().detectDiskReads().build();
        for (Thread t : List.of(new Owner().newThread(r), new Job(5, policy).newThread(r))) { t.start(); t.join(); }
        assertEquals(List.of("10 " + StrictMode.ThreadPolicy.LAX, "5 " + policy), got);
    }

    @Test public void providedOnce() {
        DeferredProvider d = new DeferredProvider(); d.handler = got::add; Value v = () -> "x"; run(d, 13, v);
        assertTrue(d.delegate == v && got.equals(List.of(v))); assertThrows(IllegalStateException.class, () -> run(d, 13, v));
    }

    @Test public void valueSet() {
        ValueSet s = new ValueSet(); Value v = () -> "x"; run(s, 14, v); assertTrue(s.providers.contains(v));
        s.values = new HashSet<>(); run(s, 14, v); assertTrue(s.values.contains("x"));
    }

    @Test public void eventAndCallable() throws Exception {
        Event e = new Event("t", 1); run(Map.entry((EventHandler) got::add, 0), 15, e); assertEquals(List.of(e), got);
        Pair ok = new Pair(), bad = new Pair();
        run((Callable<?>) () -> "v", 17, ok); run((Callable<?>) () -> { throw new IOException(); }, 17, bad);
        assertTrue(ok.result.get().equals("v") && bad.result.isCompletedExceptionally());
    }

    @Test public void registry() {
        Registry r = new Registry(); ReactContext ctx = new ReactContext(app); Entry e = new Entry("k", 1);
        r.registered.put("k", 1); r.pending.add(e); run(r, 19, ctx); assertEquals(1, r.pending.size());
        run(r, 18, true); assertTrue(r.pending.isEmpty() && ctx.emitted.equals(List.of(e)));
        run(r, 20, new Entry("k", 2)); run(r, 20, new Entry("x", 3));
        assertTrue(ctx.emitted.size() == 2 && r.pending.size() == 1);
    }

    @Test public void typeface() {
        run((TypefaceCallback) got::add, 21, Typeface.DEFAULT); assertSame(Typeface.DEFAULT, got.get(0));
    }
}
