/*
 * Tests UiTask, which picks one action by type number and applies it to a target. Each test builds
 * a target, runs the action on the test thread and checks the state it changed, driving the main
 * looper where the action posts work. ran is the shared flag that callbacks set, and emoji builds
 * a font loader whose provider returns a chosen status and file.
 */
package app.runner;

import static org.junit.Assert.*;
import static java.util.concurrent.TimeUnit.MILLISECONDS;
import static org.robolectric.Shadows.shadowOf;

import android.app.*;
import android.content.*;
import android.net.*;
import android.os.*;
import android.view.*;
import android.view.inputmethod.InputMethodManager;
import androidx.emoji2.text.o_2;
import app.ui.*;
import appcompat.*;
import cache.Slot;
import com.facebook.react.fabric.mounting.SurfaceMountingManager;
import com.facebook.react.uimanager.UIManagerModule;
import com.facebook.react.uimanager.ViewManager;
import com.swmansion.gesturehandler.react.RNGestureHandlerModule;
import dispatch.Dispatcher;
import fontrequest.FontResult;
import frames.FrameScheduler;
import inapp.Toggle;
import java.io.*;
import java.lang.ref.WeakReference;
import java.nio.ByteBuffer;
import java.nio.file.Files;
import java.util.*;
import messaging.*;
import network.NetworkMonitor;
import nodes.*;
import nodes.Queue;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.*;
import prefs.Persister;
import presenters.*;
import presenting.Holder;
import scheduling.Scheduler;
import store.LocaleStore;
import support.FontProviderHelper;
import sync.Coordinator;
import work.WorkHandle;

@RunWith(RobolectricTestRunner.class)
public class UiTaskTest {
    final Application app = RuntimeEnvironment.getApplication();
    /**
     * Set by callbacks so a test can tell whether posted work actually ran.
     */
    boolean ran;

    static void run(int type, Object target) {
        new UiTask(type, target).run();
    }

    @Test public void toggle() {
        // A locked toggle is turned off; an unlocked one keeps its enabled state.
        var t = new Toggle(); t.enabled = t.locked = true; run(1, t); assertFalse(t.enabled);
        t.enabled = true; t.locked = false; run(1, t); assertTrue(t.enabled);
    }

    @Test public void persister() {
        var p = new Persister(app.getSharedPreferences("q", 0), "k", ",");
        // Every item is followed by the separator, including the last, which gives a,b, for a and
        // b.
        p.queue.addAll(List.of("a", "b")); run(2, p); assertEquals("a,b,", p.prefs.getString("k", null));
    }

    @Test public void timeout() {
        var s = new ServiceTimeout(new Intent("send")); run(3, s);
        // The timeout completes the future with null.
        assertTrue(s.completion.isDone()); assertNull(s.completion.join());
    }

    @Test public void coordinator() {
        // The callback is posted through the scheduler's looper, not run inline, so it runs only
        // after idling.
        run(4, new Coordinator(new Scheduler(Looper.getMainLooper()), () -> ran = true)); assertFalse(ran);
        ShadowLooper.idleMainLooper(); assertTrue(ran);
    }

    @Test public void frame() {
        var f = new FrameScheduler(); f.source = new Slot(14); run(5, f); assertTrue(f.scheduled);
        // The frame callback runs only after the looper advances, and then records a positive
        // frame time.
        ShadowLooper.idleMainLooper(100, MILLISECONDS); assertTrue(f.frameTimeNanos > 0);
    }

    @Test public void activity() {
        var a = Robolectric.setupActivity(androidx.activity.g_2.class);
        // Invalidating the menu is posted. After idling, the menu is rebuilt without the added
        // item.
        var menu = shadowOf(a).getOptionsMenu(); menu.add("x"); run(7, a);
        ShadowLooper.idleMainLooper(); assertEquals(0, menu.size());
        var h = new androidx.activity.h_2(); h.a = () -> ran = true; run(8, h); assertTrue(ran);
        var l = new androidx.activity.l_2(); run(9, l); assertTrue(l.reported);
        run(10, new View(app));
        // Type 10 asks the input method to show the soft keyboard for the view.
        assertTrue(shadowOf(app.getSystemService(InputMethodManager.class)).isSoftInputVisible());
    }

    Object emoji(int status, File file) {
        var cb = new MultiTaskTest.Calls();
        var loader = new o_2(app, "fonts", new FontProviderHelper() {
            @Override public FontResult fetchFonts(Context c, String authority, String query) {
                return new FontResult(status, Uri.fromFile(file));
            }
        });
        // The loader's callback h is cleared after the run. The first recorded callback is
        // returned: metadata on success, a throwable on failure.
        loader.h = cb; run(11, loader); assertNull(loader.h); return cb.get(0);
    }

    @Test public void emoji() throws Exception {
        var f = new File(app.getFilesDir(), "emoji.ttf");
        // table "meta" at 28, its "Emji" data at 56
        Files.write(f.toPath(), ByteBuffer.allocate(60).putShort(4, (short) 1).putInt(12, 0x6d657461).putInt(20, 28)
                .putInt(40, 1).putInt(44, 0x456d6a69).putInt(48, 28).putInt(52, 4).putInt(56, 7).array());
        // The metadata read from the prepared font file holds the int 7.
        assertEquals(7, ((EmojiMetadata) emoji(0, f)).metadata().getInt(0));
        // A non-OK fetch status is reported as a failure whose message includes the status.
        assertEquals("fetchFonts result is not OK. (1)", ((Throwable) emoji(1, f)).getMessage());
        // A file of zero bytes cannot be parsed and yields an IOException.
        Files.write(f.toPath(), new byte[60]); assertTrue(emoji(0, f) instanceof IOException);
    }

    @Test public void reactStandIns() {
        // Type 12 stops the mounting manager, type 13 invalidates each listed view manager, and
        // type 21 clears the gesture handlers.
        var s = new SurfaceMountingManager(); run(12, s); assertTrue(s.stopped);
        var v = new ViewManager(); run(13, List.of(v)); assertTrue(v.invalidated);
        var g = new RNGestureHandlerModule(); g.handlers.put(1, "tap"); run(21, g); assertTrue(g.handlers.isEmpty());
        var ui = new UIManagerModule(); ui.getUIImplementation().pendingUpdates.add(() -> ran = true);
        // Type 26 runs the UI implementation's pending updates.
        run(26, ui); assertTrue(ran);
    }

    @Test public void locales() throws Exception {
        var lm = app.getSystemService(LocaleManager.class);
        var holder = new ComponentName(app, "androidx.appcompat.app.AppLocalesMetadataHolderService");
        Files.write(new File(app.getFilesDir(), LocaleStore.FILE).toPath(), "fr".getBytes());
        // A live delegate is registered so the locale sync has one to act on, and it is removed
        // straight after to keep the static list clean.
        BaseDelegate.activeDelegates.add(new WeakReference<>(new ActivityDelegate(app, null)));
        run(14, app); BaseDelegate.activeDelegates.clear();
        assertEquals("fr", lm.getApplicationLocales().toLanguageTags());
        // The stored fr tag is applied to the LocaleManager, and the holder service is enabled
        // with state 1, which is COMPONENT_ENABLED_STATE_ENABLED.
        assertTrue(app.getPackageManager().getComponentEnabledSetting(holder) == 1 && BaseDelegate.localesSynced);
    }

    @Test public void network() {
        var cm = app.getSystemService(ConnectivityManager.class); var caps = ShadowNetworkCapabilities.newInstance();
        shadowOf(caps).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        shadowOf(cm).setNetworkCapabilities(cm.getActiveNetwork(), caps);
        // An active network with the internet capability marks the monitor online.
        var m = new NetworkMonitor(cm, cm.getActiveNetwork()); run(15, m); assertTrue(m.online);
    }

    @Test public void presenters() {
        Presenter host = new HostPresenter(), list = new ListPresenter(), tab = new TabPresenter(), over = new OverlayPresenter();
        var page = new PagePresenter(); run(16, host); run(17, page); run(20, list);
        // Each of the three presenters gets its version raised once.
        assertEquals(3, host.version + page.version + list.version);
        // Both states start at 2 and together end at 2 after types 18 and 19.
        tab.state = over.state = 2; run(18, tab); run(19, over); assertEquals(2, tab.state + over.state);
        // Type 22 resets the held presenter's state to 0.
        var h = new Holder(); h.presenter = tab; tab.state = 2; run(22, h); assertEquals(0, tab.state);
    }

    @Test public void views() {
        // The layout call clears the request flag, so the check shows that type 23 requested a new
        // layout.
        var p = new Pager(app); p.layout(0, 0, 1, 1); run(23, p); assertTrue(p.isLayoutRequested());
        var screen = new View(app); var hv = new HostView(app, screen); hv.addView(new View(app));
        // The screen is inserted after the existing child, at index 1; a null target does not
        // throw.
        run(24, hv); assertSame(screen, hv.getChildAt(1)); run(24, null);
    }

    @Test public void dispatcher() {
        List<Object> got = new ArrayList<>(); var d = new Dispatcher(got::add); d.queue.add("a");
        // Type 25 passes each queued item to the handler and empties the queue.
        run(25, d); assertTrue(got.equals(List.of("a")) && d.queue.isEmpty());
    }

    @Test public void queue() {
        var q = new Queue(); var work = new WorkHandle(() -> { }); q.task = work;
        // With work pending, type 27 cancels the task and drops pending.
        q.enqueue(() -> { }); run(27, q); assertTrue(work.state.cancelled && q.pending == null);
        // A task that has already completed stays completed and is not cancelled.
        q.task = work = new WorkHandle(() -> { }); work.run(); run(27, q); assertTrue(work.state.completed && !work.state.cancelled);
    }

    @Test public void node() {
        // Type 99 only enqueues the node on its queue, so the callback runs when the queue runs.
        var q = new Queue(); run(99, new Source(new Node(() -> ran = true, q))); assertFalse(ran);
        q.run(); assertTrue(ran);
    }
}
