package app.runner;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.*;
import android.content.pm.*;
import cache.Cache;
import callbacks.TaskCallback;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.common.LifecycleState;
import headless.*;
import io.invertase.firebase.messaging.ReactNativeFirebaseMessagingHeadlessService;
import java.util.concurrent.*;
import java.util.concurrent.locks.ReentrantLock;
import kotlin.jvm.internal.Ref;
import messaging.IntentProcessor;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.*;
import resources.Resource;
import startup.Initializer;
import support.CacheKey;

@RunWith(RobolectricTestRunner.class)
public class ActionTaskTest {
    final Application app = RuntimeEnvironment.getApplication();
    int calls;

    static void run(Object target, Object param, Object extra, int type) {
        new ActionTask(target, param, extra, type).run();
    }

    @Test public void headless() {
        RunnerHost h = new RunnerHost(app, null); ReactApplicationContext ctx = new ReactApplicationContext(app);
        h.currentContext = ctx; h.lifecycleState = LifecycleState.RESUMED;
        ReactNativeFirebaseMessagingHeadlessService s = new ReactNativeFirebaseMessagingHeadlessService();
        HeadlessTask t = new HeadlessTask(s, new Token("m", null), h); h.pending.add(t);
        run(h, new HeadlessTask[]{t, null}, ctx, 0);
        assertTrue(ctx.lifecycleState == LifecycleState.RESUMED && h.pending.isEmpty());
        ShadowLooper.idleMainLooper();
        assertSame(t.handle, Manager.getInstance(ctx).active.get(s.activeTasks.iterator().next()));
    }

    @Test public void intent() {
        IntentProcessor p = new IntentProcessor(); p.handlers.put("a", extras -> calls += 10);
        TaskCallback cb = new TaskCallback() {
            public void onSuccess(Object r) { calls++; }
            public void onError(Exception e) { }
        };
        run(p, new Intent("a"), cb, 1); assertThrows(IllegalArgumentException.class, () -> run(p, new Intent("b"), cb, 1));
        assertEquals(12, calls);
    }

    @Test public void emojiCompat() throws Exception {
        UiTaskTest.Cb cb = new UiTaskTest.Cb(); ExecutorService ex = Executors.newFixedThreadPool(1);
        run(new Initializer(app), cb, ex, 2); assertTrue(ex.isShutdown() && cb.r instanceof RuntimeException);
        ProviderInfo p = new ProviderInfo(); p.authority = p.packageName = p.name = "fonts";
        p.applicationInfo = new ApplicationInfo(); p.applicationInfo.flags = ApplicationInfo.FLAG_SYSTEM;
        ShadowPackageManager pm = shadowOf(app.getPackageManager()); pm.addOrUpdateProvider(p);
        pm.addIntentFilterForProvider(new ComponentName("fonts", "fonts"), new IntentFilter("androidx.content.action.LOAD_EMOJI_FONT"));
        Object none = cb.r; run(new Initializer(app), cb, ex = Executors.newFixedThreadPool(1), 2);
        // Loading ran on the executor and failed there (the provider gives no font), shutting it down.
        assertTrue(ex.awaitTermination(5, TimeUnit.SECONDS) && cb.r != none);
    }

    @Test public void done() {
        ReentrantLock lock = new ReentrantLock(); Ref.BooleanRef done = new Ref.BooleanRef();
        run(lock, done, lock.newCondition(), 3); assertTrue(done.element && !lock.isLocked());
    }

    @Test public void cache() {
        Cache c = new Cache(); CacheKey k = new CacheKey("k"); Resource r = new Resource("data");
        c.slot.attached.put(k, r); run(c, k, r, 4);
        assertTrue("data".equals(c.entries.get(k)) && r.released && c.slot.attached.isEmpty());
        c.slot.attached.put(k, r); assertThrows(IllegalStateException.class, () -> run(c, k, r, 4));
        assertTrue(c.slot.attached.isEmpty());
    }
}
