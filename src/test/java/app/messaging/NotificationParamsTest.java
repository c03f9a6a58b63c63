package app.messaging;

import static org.junit.Assert.*;

import android.app.*;
import android.content.Intent;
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
import com.google.android.gms.internal.measurement.*;
import java.io.*;
import java.util.*;
import java.util.concurrent.*;
import javax.net.ssl.*;
import measurement.*;
import measurementapi.OnEventListener;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.annotation.ConscryptMode;
import org.robolectric.shadows.ShadowLog;
import recycler.*;

@RunWith(RobolectricTestRunner.class)
public class NotificationParamsTest {
    Application app = RuntimeEnvironment.getApplication();

    static NotificationParams np(Object delegate) {
        return new NotificationParams(0, delegate);
    }

    static NotificationParams params(String... kv) {
        Bundle data = new Bundle();
        for (int i = 0; i < kv.length; i += 2) {
            data.putString(kv[i], kv[i + 1]);
        }
        return new NotificationParams(data);
    }

    static boolean logged(String tag, String text) {
        return ShadowLog.getLogsForTag(tag).stream().anyMatch(item -> item.msg.contains(text));
    }

    @Test
    public void messageFields() {
        Bundle data = (Bundle) params("gcm.notification.title", "Hi", "gcm.n.b", "TRUE", "gcm.n.n", "x", "from", "f",
                "google.c.a.e", "1", "gcm.notification.e", "1", "gcm.n.light_settings", "[\"red\",1,2]").delegate;
        NotificationParams p = new NotificationParams(data);
        data.clear();
        assertEquals("Hi", p.getString("gcm.n.title"));
        assertTrue(p.getBoolean("gcm.n.b") && NotificationParams.hasNotificationFlag((Bundle) p.delegate));
        assertNull(p.getInteger("gcm.n.n"));
        assertTrue(logged("NotificationParams", "n(x) into an int"));
        assertArrayEquals(new int[] {Color.RED, 1, 2}, p.getLightSettings());
        assertEquals(Set.of("from", "google.c.a.e"), p.getFilteredBundle().keySet());
        String l = "gcm.n.light_settings", v = "gcm.n.vibrate_timings";
        assertNull(params(l, "[\"red\",1]").getLightSettings());
        assertNull(params(l, "[\"black\",1,2]").getLightSettings());
        assertArrayEquals(new long[] {5, 0}, params(v, "[5,\"x\"]").getVibrateTimings());
        assertNull(params(v, "[5]").getVibrateTimings());
        assertNull(params(v, "[5").getVibrateTimings());
    }

    /** The app has no resources: this reads the framework's "fileSizeSuffix", "%1$s %2$s". */
    @Test
    public void localizedString() {
        String k = "gcm.n.t", key = k + "_loc_key", args = k + "_loc_args", s = "fileSizeSuffix";
        assertEquals("Hi", params(k, "Hi", key, s).getLocalizedString(app.getResources(), "android", k));
        assertEquals("3 MB", params(key, s, args, "[3,\"MB\"]").getLocalizedString(app.getResources(), "android", k));
        assertNull(params(key, s, args, "[3]").getLocalizedString(app.getResources(), "android", k));
        assertNull(params(key, "none").getLocalizedString(app.getResources(), "android", k));
    }

    static NotificationParams load(int version, int count, String... names) throws IOException {
        RandomAccessFile file = new RandomAccessFile(File.createTempFile("libs", null), "rw");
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
        NotificationParams p = load(1, 1, "libc.so", "2.1");
        nativelibs.LibraryEntry e = ((nativelibs.LibraryEntry[]) p.delegate)[0];
        assertEquals("21 1 libc.so 2.1", p.type + " " + e.kind + " " + e.name + " " + e.version);
        assertThrows(RuntimeException.class, () -> load(2, 0));
        assertEquals("illegal number of shared libraries", assertThrows(RuntimeException.class, () -> load(1, -1)).getMessage());
        assertThrows(EOFException.class, () -> load(1, 1, "a"));
    }

    @Test
    public void sharedStore() {
        app.getSharedPreferences("app.messaging.PreferenceStore", 0).edit().putString("id", "t").commit();
        NotificationParams.instance = null;
        PreferenceStore.instance = null;
        NotificationParams p = NotificationParams.getInstance(app);
        PreferenceStore store = (PreferenceStore) p.delegate;
        assertSame(p, NotificationParams.createInstance(null));
        assertSame(store, PreferenceStore.getInstance(app));
        assertEquals("t", store.values.get("id"));
        p.clearStorage();
        assertTrue(store.preferences.getAll().isEmpty());
    }

    static itemanimator.ItemHolderInfo at(int top) {
        itemanimator.ItemHolderInfo info = new itemanimator.ItemHolderInfo();
        info.top = top;
        return info;
    }

    @Test
    public void itemAnimations() {
        RecyclerView list = new RecyclerView(app);
        DefaultItemAnimator animator = new DefaultItemAnimator();
        list.setItemAnimator(animator);
        list.mItemAnimatorRunner = () -> {};
        NotificationParams p = np(list);
        ViewHolder a = new ViewHolder(new View(app)), b = new ViewHolder(new View(app)), c = new ViewHolder(new View(app));
        a.itemView.setTranslationY(50);
        p.animateAppearance(a, at(0), at(50));
        assertFalse(list.s0);
        p.animateAppearance(b, null, at(0));
        assertTrue(b.itemView.getAlpha() == 0 && animator.mPendingAdditions.contains(b) && list.s0);
        list.mRecycler.mAttachedScrap.add(a);
        p.animatePersistence(a, at(0), at(40));
        assertTrue(list.mRecycler.mAttachedScrap.isEmpty() && list.animating.contains(a));
        assertTrue(a.itemView.getTop() == 40 && animator.j.get(0).a == a);
        c.removed = true;
        p.animatePersistence(c, at(0), at(40));
        assertEquals(List.of(c), animator.mPendingRemovals);
    }

    @Test
    public void eventListeners() throws Exception {
        i0_2 client = new i0_2();
        OnEventListener early = (o, n, b, t) -> {}, now = (o, n, b, t) -> {}, late = (o, n, b, t) -> {};
        MeasurementService service = new MeasurementService() {
            @Override
            public void registerOnMeasurementEventListener(g0_2 listener) {
                if (listener.a == late && Looper.myLooper() != null) {
                    throw new NetworkOnMainThreadException();
                }
                listeners.add(listener);
            }
        };
        np(client).registerEventListener(early);
        np(client).registerEventListener(early);
        assertTrue(logged("FA", "OnEventListener already registered."));
        client.connect(service);
        client.c.submit(() -> {}).get();
        np(client).registerEventListener(now);
        assertSame(now, service.listeners.get(1).a);
        np(client).registerEventListener(late);
        client.c.submit(() -> {}).get();
        assertSame(late, service.listeners.get(2).a);
    }

    @Test
    @ConscryptMode(ConscryptMode.Mode.OFF)
    public void socketAdapters() throws Exception {
        SSLContext tls = SSLContext.getInstance("TLS", org.conscrypt.Conscrypt.newProvider());
        tls.init(null, null, null);
        SSLSocket socket = (SSLSocket) tls.getSocketFactory().createSocket();
        NotificationParams p = new NotificationParams();
        assertFalse(p.matches(socket));
        assertTrue(new NotificationParams(6, "org.conscrypt").matches(socket));
        assertEquals("OpenSSLSocketImpl", ((platform.AndroidSocketAdapter) p.create(socket)).sslSocketClass.getSimpleName());
        assertThrows(AssertionError.class, () -> p.create((SSLSocket) SSLSocketFactory.getDefault().createSocket()));
    }

    @Test
    public void collation() throws Exception {
        NotificationParams c = np(null);
        assertEquals(Strength.LOCALE, c.getStrength());
        assertThrows(errors.ConfigurationException.class, () -> c.init(new LocaleSettings(null)));
        assertSame(c, c.init(new LocaleSettings(Locale.US)).apply(null).withFlag(true).withAlternate(true));
        assertNotEquals(0, c.compare("a", "A"));
        assertEquals(0, c.setStrength(Strength.ACCENT).compare("a", "A"));
        assertEquals(Strength.ACCENT, c.getStrength());
        assertEquals(0, c.setStrength(Strength.CASE).compare("a", "á"));
        assertEquals(Strength.BASE, c.getStrength());
    }

    @Test
    public void menuCallbacks() {
        List<String> calls = new ArrayList<>();
        Window window = Robolectric.buildActivity(Activity.class).get().getWindow();
        window.setCallback((Window.Callback) java.lang.reflect.Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class[] {Window.Callback.class}, (o, m, a) -> calls.add(m.getName() + a[0])));
        NotificationParams p = np(new appcompat.ActivityDelegate(app, window));
        menu.MenuBuilder menu = new menu.MenuBuilder(app);
        assertTrue(p.openMenu(menu));
        p.onCloseMenu(menu, true);
        assertEquals(List.of("onMenuOpened108", "onPanelClosed108"), calls);
    }

    @Test
    public void directEventName() {
        com.facebook.react.uimanager.UIManagerModule m = new com.facebook.react.uimanager.UIManagerModule();
        m.customDirectEvents.put("topTap", Map.of("registrationName", "onTap"));
        assertEquals("onTap", np(m).f("topTap"));
    }

    @Test
    public void providers() throws Exception {
        assertSame(app, ((analytics.ApplicationHolder) new NotificationParams(8, (javax.inject.Provider) () -> app).get()).application);
        modules.ModuleConfig config = new modules.ModuleConfig(new runtime.RuntimeComponent(), null);
        assertSame(config.component, new NotificationParams(10, config).get());
        assertThrows(NullPointerException.class, () -> new NotificationParams(12, config).get());
        CountDownLatch ran = new CountDownLatch(1);
        ((reactive.Scheduler) np(null).get()).schedule(ran::countDown);
        assertTrue(ran.await(5, TimeUnit.SECONDS));
    }

    @Test
    public void fragmentPages() {
        fragmentlist.FragmentList list = new fragmentlist.FragmentList();
        list.addAll(List.of(new Fragment("a"), new Fragment("b")));
        NotificationParams p = new NotificationParams(list);
        assertEquals(2, p.getCount());
        assertSame(list.get(1), ((pageadapter.FragmentPage) p.getPage(1)).fragment);
    }

    @Test
    public void viewBounds() {
        RecyclerView parent = new RecyclerView(app);
        parent.setPadding(10, 0, 16, 0);
        parent.layout(0, 0, 400, 100);
        View child = new View(app);
        recycler.LayoutParams params = new recycler.LayoutParams(50, 50);
        params.setMargins(4, 0, 4, 0);
        params.mDecorInsets.set(8, 0, 8, 0);
        parent.addView(child, params);
        child.layout(100, 0, 200, 50);
        LayoutManager manager = new LayoutManager();
        manager.setRecyclerView(parent);
        NotificationParams p = np(manager);
        assertEquals("10 384 88 212", p.getParentStart() + " " + p.getParentEnd() + " " + p.getDecoratedLeft(child) + " " + p.getDecoratedRight(child));
        assertSame(child, p.getChildView(0));
    }

    @Test
    public void activityResults() {
        FragmentManager manager = new FragmentManager();
        List<Object> got = new ArrayList<>();
        manager.mFragmentStore.add(new Fragment("f") {
            @Override
            public void onActivityResult(int request, int result, Intent data) {
                got.addAll(List.of(request, result, data));
            }
        });
        manager.mLaunchedFragments.addAll(List.of(new F_2("f", 7), new F_2("gone", 8)));
        Intent data = new Intent();
        for (int i = 0; i < 3; i++) {
            np(manager).onActivityResult(new ActivityResult(-1, data));
        }
        assertEquals(List.of(7, -1, data), got);
        assertTrue(logged("FragmentManager", "unknown Fragment gone") && logged("FragmentManager", "No Activities"));
    }

    @Test
    public void errorReports() {
        EventLogger logger = new EventLogger();
        long now = System.currentTimeMillis();
        np(logger).reportError("", "e", null);
        EventLogger.Event event = logger.events.get(0);
        assertTrue(event.origin().equals("auto") && event.name().equals("_err") && event.timestamp() >= now);
        assertThrows(IllegalStateException.class, () -> np(logger).reportError("app", "e", null));
    }

    @Test
    public void uploadResponses() {
        UploadController controller = new UploadController();
        IOException error = new IOException();
        new NotificationParams(controller, "upload").onResponse("app", 503, error, new byte[1], null);
        assertTrue(controller.status == 503 && controller.error == error && controller.body.length == 1);
    }

    @Test
    public void headerInsets() {
        appbar.HeaderLayout layout = new appbar.HeaderLayout(app);
        NotificationParams p = np(layout);
        WindowInsetsCompat top = new WindowInsetsCompat(new WindowInsets.Builder().setSystemWindowInsets(Insets.of(0, 9, 0, 0)).build());
        layout.layout(0, 0, 10, 10);
        assertSame(top, p.onApplyWindowInsets(layout, top));
        assertFalse(layout.lastInsets != null || layout.isLayoutRequested());
        layout.setFitsSystemWindows(true);
        layout.statusBarForeground = new android.graphics.drawable.ColorDrawable();
        p.onApplyWindowInsets(layout, top);
        assertTrue(layout.lastInsets == top && !layout.willNotDraw() && layout.isLayoutRequested());
        p.onApplyWindowInsets(layout, new WindowInsetsCompat(WindowInsets.CONSUMED));
        assertTrue(layout.willNotDraw());
    }

    @Test
    public void analyticsEvents() {
        analytics.AnalyticsSubscriber subscriber = new analytics.AnalyticsSubscriber(new connector.AnalyticsConnector());
        List<Object> got = new ArrayList<>();
        np(subscriber).subscribe(new flow.FlowEmitter(got::add));
        assertTrue(logged("Logger", "Subscribing to analytics events.") && subscriber.handle != null);
        subscriber.connector.onEvent("buy");
        assertEquals(List.of("buy"), got);
    }

    @Test
    public void threadConfinement() throws Exception {
        NotificationParams p = np(null);
        p.checkThread();
        p.checkThread();
        FutureTask<?> other = new FutureTask<>(p::checkThread, null);
        new Thread(other).start();
        assertTrue(assertThrows(ExecutionException.class, other::get).getCause() instanceof IllegalStateException);
    }

    @Test
    public void itemLookup() {
        lookup.ItemLookup items = new lookup.ItemLookup();
        items.add(new model.Item());
        assertSame(items.get(0), np(new holder.LookupHolder(items)).getItem(0));
        assertThrows(NullPointerException.class, () -> new NotificationParams((MeasurementComponent) null));
    }
}
