/*
 * Tests MultiTask, which picks one action by type number and applies it to a target with a
 * payload. It also tests helper types such as RunnerHost, Scope and thread factories by calling
 * them directly. Calls records every callback in arrival order, so tests can check both how many
 * results arrived and their order. await polls for work that finishes on other threads or the main
 * looper.
 */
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
import com.facebook.react.bridge.*;
import com.google.android.gms.internal.measurement.P1_2;
import com.facebook.react.fabric.mounting.SurfaceMountingManager;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService;
import com.swmansion.reanimated.layoutReanimation.SharedTransitionManager;
import common.Experiment;
import components.*;
import emoji.EmojiLoadCallback;
import config.Config;
import events.*;
import executors.Job;
import fonts.TypefaceCallback;
import frames.FrameScheduler;
import inapp.ExperimentController;
import inject.Value;
import intents.IntentHandler;
import java.io.IOException;
import java.util.*;
import java.util.concurrent.Callable;
import java.util.function.BooleanSupplier;
import messaging.*;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.*;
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

    /**
     * Polls up to 500 times with 10 ms sleeps, about 5 s, then asserts. A stalled condition fails
     * the test instead of hanging it.
     */
    static void await(BooleanSupplier done) throws Exception {
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) Thread.sleep(10);
        assertTrue(done.getAsBoolean());
    }

    /**
     * Pairs the given executor factory with a fixed bundle loader.
     */
    static P1_2 spec(JavaScriptExecutorFactory f) {
        return new P1_2(f, new JSBundleLoader("b"));
    }

    static class Calls extends ArrayList<Object> implements TaskCallback, EmojiLoadCallback {
        public void onSuccess(Object r) { add(r); }
        public void onError(Exception e) { add(e); }
        public void onLoaded(EmojiMetadata m) { add(m); }
        public void onFailed(Throwable t) { add(t); }
    }

    @Test public void context() throws Exception {
        var h = new RunnerHost(app, got::add); var failing = spec(() -> { throw new IOException(); });
        // Attaching a second spec while the first is still starting replaces pendingSpec instead
        // of starting it at once.
        h.attach(spec(() -> "js")); h.attach(failing); assertSame(failing, h.pendingSpec);
        // The main looper is idled on each poll because context creation finishes through posted
        // callbacks.
        await(() -> { ShadowLooper.idleMainLooper(); return !got.isEmpty(); });
        // The failing factory's IOException reaches the error handler, and the host ends with a
        // context, not starting and no pending spec.
        assertTrue(got.get(0) instanceof IOException && !h.starting && h.currentContext != null && h.pendingSpec == null);
    }

    @Test public void experiment() {
        // The numeric start time 5 becomes Date(5) in the recorded active experiment.
        var abt = new AbTesting(true); run(new ExperimentController(abt), 2, new Experiment("e", "v", "t", 5, 6, 7));
        assertEquals(new ActiveExperiment("e", "v", "t", new Date(5), 6, 7), abt.active.get(0));
        assertTrue(ShadowLog.getLogsForTag("FIAM.Headless").get(0).msg.contains("experimentId=e, variantId=v"));
    }

    @Test public void intent() {
        IntentHandler.listeners.add(got::add); var i = new Intent("open"); run(new IntentHandler(), 3, i);
        // The static listener list is cleared at once, so it cannot affect later tests.
        IntentHandler.listeners.clear(); assertEquals(List.of(i), got);
    }

    @Test public void valueOrError() {
        var cb = new Calls(); run(new ValueSupplier(() -> "v"), 4, cb);
        // A supplier that throws is sent to onError; the value from the first supplier went to
        // onSuccess.
        run(new ValueSupplier(() -> { throw new IOException(); }), 4, cb);
        assertTrue("v".equals(cb.get(0)) && cb.get(1) instanceof IOException);
    }

    @Test public void jobFinished() {
        var s = Robolectric.setupService(JobInfoSchedulerService.class); run(s, 5, null);
        // Type 5 marks the job finished without asking for a reschedule.
        assertTrue(shadowOf(s).getIsJobFinished() && !shadowOf(s).getIsRescheduleNeeded());
    }

    @Test public void frameSource() {
        var f = new FrameScheduler(); run(f, 6, new Config()); assertSame(Choreographer.getInstance(), f.source.value);
    }

    @Test public void referrer() {
        InstallReferrerClient.referrer = "utm"; var rc = new ReferrerClient(app); run(rc, 7, app);
        // The referrer is saved under installReferrer, and the client is disconnected afterwards.
        assertTrue("utm".equals(rc.prefs.getString("installReferrer", null)) && !((InstallReferrerClient) rc.rawClient).connected);
    }

    @Test public void mounting() {
        var m = new SurfaceMountingManager(); var v = new View(app); run(m, 8, v);
        var t = new SharedTransitionManager(); var p = new FrameLayout(app); run(t, 9, p);
        assertTrue(m.rootView == v && t.observed.contains(p));
    }

    @Test public void scope() {
        List<Runnable> ex = new ArrayList<>(); var s = new Scope(ex::add);
        // Both tasks are only handed to the executor here. The first one's exception surfaces only
        // when it is run, and the second is queued regardless.
        s.execute(() -> { throw new IllegalStateException(); }); s.execute(() -> { });
        assertThrows(IllegalStateException.class, ex.get(0)::run); assertEquals(2, ex.size());
    }

    @Test public void statusBar() {
        var a = Robolectric.setupActivity(Activity.class); var c = a.getWindow().getInsetsController();
        run(a, 11, "dark"); assertEquals(WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS, c.getSystemBarsAppearance());
        // The payload match is case-sensitive: dark sets the light status bar appearance, while
        // Dark clears it.
        run(a, 11, "Dark"); assertEquals(0, c.getSystemBarsAppearance());
    }

    @Test public void threadSettings() throws Exception {
        Runnable r = () -> got.add(Process.getThreadPriority(Process.myTid()) + " " + StrictMode.getThreadPolicy());
        var policy = new StrictMode.ThreadPolicy.Builder().detectDiskReads().build();
        // Each thread is joined before the next starts, so the two records arrive in a fixed
        // order. The default owner gives priority 10 and LAX; Job applies its own priority and
        // policy.
        for (Thread t : List.of(new Owner().newThread(r), new Job(5, policy).newThread(r))) { t.start(); t.join(); }
        assertEquals(List.of("10 " + StrictMode.ThreadPolicy.LAX, "5 " + policy), got);
    }

    @Test public void providedOnce() {
        var d = new DeferredProvider(); d.handler = got::add; Value v = () -> "x"; run(d, 13, v);
        assertTrue(d.delegate == v && got.equals(List.of(v)));
        // A second provide call on an already-set provider throws.
        assertThrows(IllegalStateException.class, () -> run(d, 13, v));
    }

    @Test public void valueSet() {
        var s = new ValueSet(); Value v = () -> "x"; run(s, 14, v); assertTrue(s.providers.contains(v));
        // getValues reads from the providers, and adding another provider adds its value to the
        // set.
        assertEquals(Set.of("x"), s.getValues()); run(s, 14, (Value) () -> "y"); assertEquals(Set.of("x", "y"), s.values);
    }

    @Test public void eventAndCallable() throws Exception {
        var e = new Event("t", 1); run(Map.entry((EventHandler) got::add, 0), 15, e); assertEquals(List.of(e), got);
        Pair ok = new Pair(), bad = new Pair();
        run((Callable) () -> "v", 17, ok); run((Callable) () -> { throw new IOException(); }, 17, bad);
        // A callable's result completes the Pair's future, and its exception completes it
        // exceptionally.
        assertTrue(ok.result.get().equals("v") && bad.result.isCompletedExceptionally());
    }

    @Test public void registry() {
        var r = new Registry(); var ctx = new ReactContext(app); var e = new Entry("k", 1);
        // Type 19 attaches the context but does not flush the pending entry.
        r.registered.put("k", 1); r.pending.add(e); run(r, 19, ctx); assertEquals(1, r.pending.size());
        // Type 18 with true flushes pending entries to the context.
        run(r, 18, true); assertTrue(r.pending.isEmpty() && ctx.emitted.equals(List.of(e)));
        // A registered key is emitted at once, while an unregistered key is queued as pending.
        run(r, 20, new Entry("k", 2)); run(r, 20, new Entry("x", 3));
        assertTrue(ctx.emitted.size() == 2 && r.pending.size() == 1);
    }

    @Test public void typeface() {
        run((TypefaceCallback) got::add, 21, Typeface.DEFAULT); assertSame(Typeface.DEFAULT, got.get(0));
    }
}
