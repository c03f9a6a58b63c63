/*
 * Tests ActionTask, which takes a target, a parameter, an extra object and a type number and
 * performs one action at once. Type 0 starts headless tasks on a resumed context, type 1 routes an
 * intent to a registered handler, and type 2 runs emoji-font initialization on an executor. Type 3
 * sets a done flag under a lock, and type 4 moves a resource into a cache.
 */
package app.runner;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.*;
import android.content.pm.*;
import cache.Cache;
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

    static void run(Object target, Object param, Object extra, int type) {
        new ActionTask(target, param, extra, type).run();
    }

    @Test public void headless() {
        var h = new RunnerHost(app, null); var ctx = new ReactApplicationContext(app);
        h.currentContext = ctx; h.lifecycleState = LifecycleState.RESUMED;
        var s = new ReactNativeFirebaseMessagingHeadlessService();
        var t = new HeadlessTask(s, new Token("m", null), h); h.pending.add(t);
        // The trailing null element in the task array must be tolerated while the real task is
        // taken off pending.
        run(h, new HeadlessTask[]{t, null}, ctx, 0);
        assertTrue(ctx.lifecycleState == LifecycleState.RESUMED && h.pending.isEmpty());
        // The task handle is registered only after the main looper runs. It is keyed by the id the
        // service put in activeTasks.
        ShadowLooper.idleMainLooper();
        assertSame(t.handle, Manager.getInstance(ctx).active.get(s.activeTasks.iterator().next()));
    }

    @Test public void intent() {
        var p = new IntentProcessor(); var cb = new MultiTaskTest.Calls(); p.handlers.put("a", cb::add);
        run(p, new Intent("a").putExtra("x", 1), cb, 1); assertEquals(2, cb.size()); // extras, then onSuccess(null)
        // An action with no handler throws, and one more callback entry is recorded before it
        // does.
        assertThrows(IllegalArgumentException.class, () -> run(p, new Intent("b"), cb, 1)); assertEquals(3, cb.size());
    }

    @Test public void emojiCompat() throws Exception {
        var cb = new MultiTaskTest.Calls(); var ex = Executors.newFixedThreadPool(1);
        // With no font provider installed, initialization reports a RuntimeException to the
        // callback and shuts the executor down.
        run(new Initializer(app), cb, ex, 2); assertTrue(ex.isShutdown() && cb.get(0) instanceof RuntimeException);
        // A system-flagged provider answering the emoji-font action lets the initializer find a
        // source. Loading then fails later because no font file exists.
        var p = new ProviderInfo(); p.authority = p.packageName = p.name = "fonts";
        p.applicationInfo = new ApplicationInfo(); p.applicationInfo.flags = ApplicationInfo.FLAG_SYSTEM;
        var pm = shadowOf(app.getPackageManager()); pm.addOrUpdateProvider(p);
        pm.addIntentFilterForProvider(new ComponentName("fonts", "fonts"), new IntentFilter("androidx.content.action.LOAD_EMOJI_FONT"));
        run(new Initializer(app), cb, ex = Executors.newFixedThreadPool(1), 2); // loads: fails, no font
        assertTrue(ex.awaitTermination(5, TimeUnit.SECONDS) && cb.size() == 2);
    }

    @Test public void done() {
        var lock = new ReentrantLock(); var done = new Ref.BooleanRef();
        // Type 3 sets done and releases the lock it took.
        run(lock, done, lock.newCondition(), 3); assertTrue(done.element && !lock.isLocked());
    }

    @Test public void cache() {
        var c = new Cache(); var k = new CacheKey("k"); var r = new Resource("data");
        // An older resource already attached under the key is replaced: the data is cached, r is
        // released and the slot is emptied.
        c.slot.attached.put(k, new Resource("old")); run(c, k, r, 4);
        assertTrue("data".equals(c.entries.get(k)) && r.released && c.slot.attached.isEmpty());
        // When the same resource is already attached, type 4 throws IllegalStateException but
        // still clears the slot.
        c.slot.attached.put(k, r); assertThrows(IllegalStateException.class, () -> run(c, k, r, 4));
        assertTrue(c.slot.attached.isEmpty());
    }
}
