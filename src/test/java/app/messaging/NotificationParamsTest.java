/*
 * Robolectric tests for NotificationParams, which wraps a delegate chosen by its constructor and
 * answers calls for it. The tests cover message bundles, a stored library list, a shared
 * preference store, list item animations, measurement listeners, socket adapters, collation and
 * several framework callbacks. np builds an instance with 0 around any delegate, params builds one
 * from a message bundle, and logged searches Robolectric's captured log. Each test seeds real or
 * shadowed framework objects, calls through NotificationParams and checks the delegate's visible
 * state.
 */
package app.messaging;

import static org.junit.Assert.*;

import android.app.Activity;
import android.app.Application;
import android.graphics.*;
import android.os.*;
import android.view.*;
import androidx.activity.result.ActivityResult;
import androidx.core.view.WindowInsetsCompat;
import androidx.fragment.app.F_2;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;
import collation.*;
import com.facebook.react.uimanager.UIManagerModule;
import com.google.android.gms.internal.measurement.*;
import itemanimator.ItemHolderInfo;
import java.io.*;
import java.util.*;
import javax.net.ssl.*;
import measurement.*;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.ShadowLog;
import recycler.*;

@RunWith(RobolectricTestRunner.class)
public class NotificationParamsTest {
    Application app = RuntimeEnvironment.getApplication();

    /**
     * Tests below pass 0 with many kinds of delegate, so the behaviour each one sees follows from
     * the delegate passed.
     */
    static NotificationParams np(Object delegate) {
        return new NotificationParams(0, delegate);
    }

    /**
     * kv alternates keys and values; an odd-length array throws ArrayIndexOutOfBoundsException on
     * the last key.
     */
    static NotificationParams params(String... kv) {
        var data = new Bundle();
        for (int i = 0; i < kv.length; i += 2) {
            data.putString(kv[i], kv[i + 1]);
        }
        return new NotificationParams(data);
    }

    /**
     * Matches a substring of any message captured for tag, so the expected text can be a fragment.
     */
    static boolean logged(String tag, String text) {
        return ShadowLog.getLogsForTag(tag).stream().anyMatch(item -> item.msg.contains(text));
    }

    @Test
    public void messageFields() {
        String l = "gcm.n.light_settings", v = "gcm.n.vibrate_timings";
        // The title is stored under gcm.notification.t, yet the next assertion reads gcm.n.t and
        // gets Hi, so reads also find the legacy prefix. The same applies to gcm.notification.e
        // for the notification flag.
        var p = params("gcm.notification.t", "Hi", "gcm.n.b", "1", "gcm.n.n", "x", "from", "f",
                "google.c.a.e", "1", "gcm.notification.e", "1", l, "[\"red\",1,2]");
        // "1" reads as true, and the non-numeric "x" makes getInteger return null instead of
        // throwing.
        assertTrue(p.getString("gcm.n.t").equals("Hi") && p.getBoolean("gcm.n.b") && p.getInteger("gcm.n.n") == null
                && NotificationParams.hasNotificationFlag((Bundle) p.delegate));
        // ["red",1,2] gives the colour int for red followed by 1 and 2.
        assertArrayEquals(new int[] {Color.RED, 1, 2}, p.getLightSettings());
        // Of the seven keys stored, only from and google.c.a.e survive; every gcm.n.* and
        // gcm.notification.* key is dropped.
        assertEquals(Set.of("from", "google.c.a.e"), p.getFilteredBundle().keySet());
        assertThrows(NullPointerException.class, () -> new NotificationParams((Bundle) null));
        // A two-element array, and black as the colour, are both expected to give null.
        assertNull(params(l, "[\"red\",1]").getLightSettings());
        assertNull(params(l, "[\"black\",1,2]").getLightSettings());
        // Numbers are read as longs and a non-numeric element as 0, so [5,"x"] gives {5, 0}. A
        // single element or unparsable JSON gives null.
        assertArrayEquals(new long[] {5, 0}, params(v, "[5,\"x\"]").getVibrateTimings());
        assertNull(params(v, "[5]").getVibrateTimings());
        assertNull(params(v, "[").getVibrateTimings());
        // A framework string, "%1$s %2$s": the app has no resources.
        android.content.res.Resources res = app.getResources();
        // The localized forms are found under k plus _loc_key, which names a string resource, and
        // k plus _loc_args, which holds its format arguments as JSON.
        String k = "gcm.n.t", key = k + "_loc_key", args = k + "_loc_args", s = "fileSizeSuffix";
        // With no _loc_key present, the plain title stored for p is returned.
        assertEquals("Hi", p.getLocalizedString(res, "android", k));
        // fileSizeSuffix is looked up in the android package, and the two arguments 3 and MB fill
        // its placeholders to give "3 MB".
        assertEquals("3 MB", params(key, s, args, "[3,\"MB\"]").getLocalizedString(res, "android", k));
        // One argument for two placeholders gives null rather than an exception, and so does a
        // resource name that doesn't exist.
        assertNull(params(key, s, args, "[3]").getLocalizedString(res, "android", k));
        assertNull(params(key, "none").getLocalizedString(res, "android", k));
    }

    /**
     * Writes a header byte, a big-endian int and each name in modified UTF-8, then seeks back to 0
     * so loadVersions reads from the start.
     */
    static NotificationParams load(int version, int count, String... names) throws IOException {
        var file = new RandomAccessFile(File.createTempFile("libs", null), "rw");
        file.writeByte(version);
        file.writeInt(count);
        for (String name : names) {
            file.writeUTF(name);
        }
        file.seek(0);
        return NotificationParams.loadVersions(file);
    }

    @Test
    public void loadVersions() throws IOException {
        // Header 1 and count 1 followed by libc.so and 2 give one entry that prints as "1 libc.so
        // 2".
        var e = ((nativelibs.LibraryEntry[]) load(1, 1, "libc.so", "2").delegate)[0];
        assertEquals("1 libc.so 2", e.kind + " " + e.name + " " + e.version);
        // A header byte of 2 is rejected with a RuntimeException. A count of 1 with only one name
        // runs past the end of the file, giving EOFException.
        assertThrows(RuntimeException.class, () -> load(2, 0));
        assertThrows(EOFException.class, () -> load(1, 1, "a"));
    }

    @Test
    public void sharedStore() {
        // Seeds the preference file the store reads, then clears both singletons so getInstance
        // has to build fresh ones from that file.
        app.getSharedPreferences("app.messaging.PreferenceStore", 0).edit().putString("id", "t").commit();
        NotificationParams.instance = null;
        PreferenceStore.instance = null;
        var p = NotificationParams.getInstance(app);
        var store = (PreferenceStore) p.delegate;
        // createInstance(null) returns the instance already built, and the delegate is the
        // PreferenceStore singleton itself.
        assertTrue(p == NotificationParams.createInstance(null) && store == PreferenceStore.getInstance(app));
        assertEquals("t", store.values.get("id"));
        // clearStorage must empty the backing SharedPreferences, not just the values held in
        // memory.
        p.clearStorage();
        assertTrue(store.preferences.getAll().isEmpty());
    }

    @Test
    public void itemAnimations() {
        var list = new RecyclerView(app);
        var animator = new DefaultItemAnimator();
        list.setItemAnimator(animator);
        // The runner is a no-op, so the animator's pending lists stay as the calls leave them for
        // the assertions below.
        list.mItemAnimatorRunner = () -> {};
        var p = np(list);
        ViewHolder a = new ViewHolder(new View(app)), b = new ViewHolder(new View(app));
        ItemHolderInfo top = new ItemHolderInfo(), down = new ItemHolderInfo();
        // down differs from top only by a top of 40, which matches a's translation.
        down.top = 40;
        a.itemView.setTranslationY(40);
        // With a pre-layout info given, the appearance leaves list.s0 unset. With none, as for b
        // next, b fades to alpha 0, is queued as an addition and s0 is set.
        p.animateAppearance(a, top, down);
        assertFalse(list.s0);
        p.animateAppearance(b, null, top);
        assertTrue(b.itemView.getAlpha() == 0 && animator.mPendingAdditions.contains(b) && list.s0);
        list.mRecycler.mAttachedScrap.add(b);
        // b sits in attached scrap. Persistence takes it out of scrap and into list.animating,
        // lays it out at top 40 and queues a move for it.
        p.animatePersistence(b, top, down);
        assertTrue(list.mRecycler.mAttachedScrap.isEmpty() && list.animating.contains(b));
        assertTrue(b.itemView.getTop() == 40 && animator.mPendingMoves.get(0).holder == b);
        // Once a is marked removed, the same persistence call queues a removal instead of a move.
        a.removed = true;
        p.animatePersistence(a, top, down);
        assertTrue(animator.mPendingRemovals.contains(a));
    }

    @Test
    public void eventListeners() throws Exception {
        var client = new i0_2();
        measurementapi.OnEventListener listener = (o, n, b, t) -> {};
        // Registering the same listener a second time before any service connects is logged under
        // FA as already registered.
        np(client).registerEventListener(listener);
        np(client).registerEventListener(listener);
        assertTrue(logged("FA", "already registered"));
        var service = new MeasurementService();
        client.connect(service);
        // Blocks until an empty task submitted to client.c has run, so the connection is in place
        // before the next registration.
        client.c.submit(() -> {}).get();
        np(client).registerEventListener((o, n, b, t) -> {});
        // Two listeners arrive: the first one, counted once despite the duplicate call, and the
        // one added after connecting.
        assertEquals(2, service.listeners.size());
    }

    @Test
    public void socketAdapters() throws Exception {
        // An unconnected socket from the default SSL factory is enough to test class matching.
        var socket = (SSLSocket) SSLSocketFactory.getDefault().createSocket();
        var p = new NotificationParams();
        // The default instance does not match this socket; the one built with 6 and org.conscrypt
        // does.
        assertTrue(!p.matches(socket) && new NotificationParams(6, "org.conscrypt").matches(socket));
        // create wraps the socket in an AndroidSocketAdapter whose recorded SSL socket class is
        // OpenSSLSocketImpl.
        assertEquals("OpenSSLSocketImpl", ((platform.AndroidSocketAdapter) p.create(socket)).sslSocketClass.getSimpleName());
    }

    @Test
    public void collation() throws Exception {
        var c = np(null);
        // A fresh instance starts at LOCALE strength.
        assertEquals(Strength.LOCALE, c.getStrength());
        // Settings with a null locale are refused with ConfigurationException.
        assertThrows(errors.ConfigurationException.class, () -> c.init(new LocaleSettings(null)));
        // init, apply, withFlag and withAlternate each return the same object, so the calls chain.
        assertSame(c, c.init(new LocaleSettings(Locale.US)).apply(null).withFlag(true).withAlternate(true));
        // At ACCENT, a and A compare equal; at CASE, a and á compare equal.
        assertEquals(0, c.setStrength(Strength.ACCENT).compare("a", "A"));
        assertEquals(0, c.setStrength(Strength.CASE).compare("a", "á"));
        // After CASE is set, getStrength reports BASE.
        assertEquals(Strength.BASE, c.getStrength());
    }

    @Test
    public void menuCallbacks() {
        var calls = new ArrayList<String>();
        // The window callback is a dynamic proxy that records each method name with its first
        // argument appended, so the assertions also see the value passed.
        var window = Robolectric.buildActivity(Activity.class).get().getWindow();
        window.setCallback((Window.Callback) java.lang.reflect.Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class[] {Window.Callback.class}, (o, m, a) -> calls.add(m.getName() + a[0])));
        var p = np(new appcompat.ActivityDelegate(app, window));
        // openMenu returns true and reaches the window callback as onMenuOpened; closing reaches
        // it as onPanelClosed. Both carry 108 as the first argument.
        assertTrue(p.openMenu(null));
        p.onCloseMenu(null, true);
        assertEquals(List.of("onMenuOpened108", "onPanelClosed108"), calls);
    }

    @Test
    public void directEventName() {
        var m = new UIManagerModule();
        // Maps the event topTap to a map whose registrationName is onTap, and that name is the
        // expected answer.
        m.customDirectEvents.put("topTap", Map.of("registrationName", "onTap"));
        assertEquals("onTap", np(m).f("topTap"));
    }

    @Test
    public void providers() {
        // Built with 8 around a Provider, get returns an ApplicationHolder holding the provided
        // application.
        assertSame(app, ((analytics.ApplicationHolder) new NotificationParams(8, (javax.inject.Provider) () -> app).get()).application);
        var config = new modules.ModuleConfig(new runtime.RuntimeComponent(), null);
        // Built with 10, get returns the component the config was built with.
        assertSame(config.component, new NotificationParams(10, config).get());
        // Built with 12 around the same config, get throws NullPointerException.
        assertThrows(NullPointerException.class, () -> new NotificationParams(12, config).get());
        // np with no delegate returns the shared default Scheduler.
        assertSame(schedulers.Schedulers.DEFAULT, np(null).get());
    }

    @Test
    public void fragmentPages() {
        var list = new fragmentlist.FragmentList();
        list.addAll(List.of(new Fragment("a"), new Fragment("b")));
        var p = new NotificationParams(list);
        // The count follows the list's size, and page 1 wraps the fragment at index 1.
        assertTrue(p.getCount() == 2 && ((pageadapter.FragmentPage) p.getPage(1)).fragment == list.get(1));
    }

    @Test
    public void viewBounds() {
        var parent = new RecyclerView(app);
        var manager = new LayoutManager();
        manager.setRecyclerView(parent);
        // On a parent 400 wide, padding of 10 on the left and 16 on the right gives a start of 10
        // and an end of 400 - 16 = 384.
        parent.setPadding(10, 0, 16, 0);
        parent.layout(0, 0, 400, 9);
        var child = new View(app);
        var params = new LayoutParams(0, 0);
        params.setMargins(4, 0, 4, 0);
        params.mDecorInsets.set(8, 0, 8, 0);
        parent.addView(child, params);
        // Decorated edges add both the decor insets and the margins: left is 100 - 8 - 4 = 88 and
        // right is 200 + 8 + 4 = 212.
        child.layout(100, 0, 200, 9);
        var p = np(manager);
        assertSame(child, p.getChildView(0));
        assertEquals("10 384 88 212", p.getParentStart() + " " + p.getParentEnd() + " " + p.getDecoratedLeft(child) + " " + p.getDecoratedRight(child));
    }

    @Test
    public void activityResults() {
        var manager = new FragmentManager();
        var got = new ArrayList<>();
        manager.mFragmentStore.add(new Fragment("f") {
            @Override
            public void onActivityResult(int request, int result, android.content.Intent data) {
                got.addAll(List.of(request, result));
            }
        });
        // Two launches are recorded, request 7 for fragment f and request 8 for x, which the store
        // doesn't hold.
        manager.mLaunchedFragments.addAll(List.of(new F_2("f", 7), new F_2("x", 8)));
        // Three results are delivered. The first reaches f with request 7 and result -1. The
        // second names x and is logged as unknown. The third finds no launch left and logs that.
        for (int i = 0; i < 3; i++) {
            np(manager).onActivityResult(new ActivityResult(-1, null));
        }
        assertEquals(List.of(7, -1), got);
        assertTrue(logged("FragmentManager", "unknown Fragment x") && logged("FragmentManager", "No Activities"));
    }

    @Test
    public void errorReports() {
        var logger = new EventLogger();
        // An empty origin records an error event with origin auto and name _err, stamped with a
        // positive time.
        np(logger).reportError("", "e", null);
        var event = logger.events.get(0);
        assertTrue(event.origin().equals("auto") && event.name().equals("_err") && event.timestamp() > 0);
        // A non-empty origin is refused with IllegalStateException.
        assertThrows(IllegalStateException.class, () -> np(logger).reportError("app", "e", null));
    }

    @Test
    public void uploadResponses() {
        var controller = new UploadController();
        var error = new IOException();
        // The status, the error and the body reach the controller unchanged.
        new NotificationParams(controller, "").onResponse("", 503, error, new byte[1], null);
        assertTrue(controller.status == 503 && controller.error == error && controller.body.length == 1);
    }

    @Test
    public void headerInsets() {
        var layout = new appbar.HeaderLayout(app);
        var p = np(layout);
        var top = new WindowInsetsCompat(new WindowInsets.Builder().setSystemWindowInsets(Insets.of(0, 9, 0, 0)).build());
        layout.layout(0, 0, 9, 9);
        // While the layout doesn't fit system windows, the insets come back as given, are not
        // stored and request no layout.
        assertSame(top, p.onApplyWindowInsets(layout, top));
        assertFalse(layout.lastInsets != null || layout.isLayoutRequested());
        // Once the layout fits system windows and has a status bar foreground, the insets are
        // stored, drawing is turned on and a layout is requested.
        layout.setFitsSystemWindows(true);
        layout.statusBarForeground = new android.graphics.drawable.ColorDrawable();
        p.onApplyWindowInsets(layout, top);
        assertTrue(layout.lastInsets == top && !layout.willNotDraw() && layout.isLayoutRequested());
    }

    @Test
    public void analyticsEvents() {
        var subscriber = new analytics.AnalyticsSubscriber(new connector.AnalyticsConnector());
        var got = new ArrayList<>();
        // Subscribing logs under Logger and connects the emitter to the connector, so an event
        // posted afterwards ends up in got.
        np(subscriber).subscribe(new flow.FlowEmitter(got::add));
        subscriber.connector.onEvent("buy");
        assertTrue(got.equals(List.of("buy")) && logged("Logger", "Subscribing to analytics events."));
    }

    @Test
    public void threadConfinement() throws Exception {
        var p = np(null);
        // Once another thread has called checkThread, a call from the test thread throws
        // IllegalStateException.
        var other = new Thread(p::checkThread);
        other.start();
        other.join();
        assertThrows(IllegalStateException.class, p::checkThread);
    }

    @Test
    public void itemLookup() {
        var items = new lookup.ItemLookup();
        items.add(new model.Item());
        // getItem returns the very item the lookup holds at that index.
        assertSame(items.get(0), np(new holder.LookupHolder(items)).getItem(0));
        // A null MeasurementComponent is refused with NullPointerException.
        assertThrows(NullPointerException.class, () -> new NotificationParams((MeasurementComponent) null));
    }
}
