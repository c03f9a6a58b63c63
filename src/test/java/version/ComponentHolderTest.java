/*
 * Each test wraps one object in a ComponentHolder under a small int, calls the method that pairing
 * serves, and checks the result or the wrapped object's state. The same int serves unrelated
 * types: 7 wraps a scheduler module, a zipper, a drawer panel, a fragment manager and a toolbar
 * bar. Behaviour therefore follows from the int together with the method called. Several checks
 * read side effects back from platform objects under Robolectric, such as logs, package info,
 * insets and view visibility.
 */
package version;

import static org.junit.Assert.*;

import android.app.Activity;
import android.content.pm.Signature;
import android.view.*;
import android.widget.*;
import androidx.fragment.app.*;
import appcore.AppInstance;
import components.*;
import java.util.*;
import metadata.Headers;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.*;

@RunWith(RobolectricTestRunner.class)
public class ComponentHolderTest {
    /**
     * JUnit makes a new instance per test, so each test gets its own Activity, already created,
     * started and resumed by setup().
     */
    private final Activity host = Robolectric.buildActivity(Activity.class).setup().get();

    @Test
    public void userAgent() {
        var holder = new ComponentHolder(0);
        var info = new VersionInfo(new LinkedHashSet<>(List.of(new LibraryVersion("a", "1"), new LibraryVersion("b", "2"))), holder);
        ((Set) holder.value).add(new LibraryVersion("c", "3"));
        // The entry added through holder.value after construction still appears, so getUserAgent
        // reads that set when called; insertion order is kept and each entry renders as
        // name/version, separated by spaces.
        assertEquals("a/1 b/2 c/3", info.getUserAgent());
    }

    @Test
    public void animationBackend() {
        var factory = new com.facebook.fresco.animation.factory.AnimatedFactoryV2Impl(true);
        var holder = new ComponentHolder(3, factory);
        var image = new results.AnimatedResult(40, 30, 2, new int[] {100, 5, 50});
        holder.createAnimationBackend(image, null);
        // Frame util from the first call; the second call must reuse it rather than make another.
        var util = factory.g;
        var f = new ComponentHolder(3, holder.createAnimationBackend(image, null));
        assertSame(util, factory.g);
        // Frame 1's 5 ms reads back as 16 ms, and the total 166 is 100 + 16 + 50, so the raised
        // value is the one summed.
        assertArrayEquals(new int[] {40, 30, 3, 2, 16, 166}, new int[] {f.getWidth(), f.getHeight(),
                f.getFrameCount(), f.getLoopCount(), f.getFrameDurationMs(1), f.getDurationMs()});
    }

    @Test
    public void networkResponse() {
        var got = new ArrayList<>();
        var error = new java.io.IOException();
        new ComponentHolder(3, (measurement.NetworkResponseHandler) (u, c, e, b, h) -> Collections.addAll(got, u, c, e, b, h))
                .onNetworkResponse("u", 404, error, null, Map.of());
        // All five arguments arrive unchanged and in order, the null body included.
        assertEquals(Arrays.asList("u", 404, error, null, Map.of()), got);
    }

    @Test
    public void providers() {
        var dependency = new Dependency();
        // Selector 5 returns the provider's object wrapped in a DependencyWrapper, not the object
        // itself.
        assertSame(dependency, ((DependencyWrapper) new ComponentHolder(5, (javax.inject.Provider) () -> dependency).get()).dependency);
        var app = new AppInstance(host, null);
        var executor = host.getMainExecutor();
        var config = new config.Configuration();
        var values = new holders.ValueHolder(app, executor, null, 0);
        // Selectors 8 and 10 pick the first and second arguments of the same ValueHolder; 9 picks
        // the second argument of P1_2.
        assertArrayEquals(new Object[] {app, config, executor}, new Object[] {new ComponentHolder(8, values).get(),
                new ComponentHolder(9, new com.google.android.gms.internal.measurement.P1_2(null, config)).get(), new ComponentHolder(10, values).get()});
        // A null first argument is not passed through: get throws instead.
        assertThrows(NullPointerException.class, new ComponentHolder(8, new holders.ValueHolder(null, null, null, 0))::get);
        assertSame(schedulers.DefaultSchedulers.DEFAULT, new ComponentHolder(7, new modules.SchedulerModule()).get());
    }

    @Test
    public void appHeaders() {
        var app = new AppInstance(host, new AppInstance.Options("key"));
        var holder = new ComponentHolder(11, new headers.HeaderModule(app));
        var pkg = host.getPackageName();
        assertEquals("{x-goog-api-key=key, x-android-package=" + pkg + "}", ((Headers) holder.get()).values.toString());
        Shadows.shadowOf(host.getPackageManager()).getInternalMutablePackageInfo(pkg).signatures = new Signature[] {new Signature("616263")};
        // The second get sees the signature set afterwards, so the headers are built on each get
        // rather than kept from the first.
        assertEquals("a9993e364706816aba3e25717850c26c9cd0d89d", ((Headers) holder.get()).values.get("x-android-cert"));
    }

    @Test
    public void apply() {
        var list = new ArrayList<>(List.of(3, 1, 2));
        // Sorts the list in place; apply's return value is unused.
        new ComponentHolder(6, Comparator.naturalOrder()).apply(list);
        assertEquals(List.of(1, 2, 3), list);
        var zip = new ComponentHolder(7, new zip.ZipArray(v -> ((Object[]) v)[0]));
        // The zipper indexes element 0 of an Object[] and gets "x" back, so apply passes its one
        // argument inside an array.
        assertEquals("x", zip.apply("x"));
        // A null from the zipper is rejected with exactly this message.
        assertEquals("The zipper returned a null value", assertThrows(NullPointerException.class, () -> zip.apply(null)).getMessage());
    }

    @Test
    public void closeDrawer() {
        var panel = new drawer.DrawerPanel(host);
        var v = new View(host);
        var lp = new drawer.DrawerPanel.LayoutParams(Gravity.START);
        panel.addView(v, lp);
        var close = new ComponentHolder(7, panel);
        panel.openDrawer(v);
        assertTrue(close.perform(v));
        assertEquals(View.INVISIBLE, v.getVisibility());
        panel.openDrawer(v);
        lp.lockMode = 2;
        // With lockMode 2 on the child's params, perform reports false for the reopened drawer.
        assertFalse(close.perform(v));
    }

    @Test
    public void textProps() {
        var buffer = new props.PropsBuffer().put(0, "hi").put(2, true).put(3, 1.5).put(4, 2.5).put(5, new props.PropsBuffer().put(4, 12.0));
        var props = new ComponentHolder(buffer);
        assertTrue(props.getText().equals("hi") && props.getFlag() && props.hasFlag() && !props.hasInteger());
        // 16.0 is 1.5 + 2.5 + 12.0, so all three doubles are read, the nested 12.0 included; these
        // sums are exact in binary, so a delta of 0 holds.
        assertEquals(16.0, props.getFirstNumber() + props.getSecondNumber() + props.getAttributes().fontSize, 0);
        // Putting key 1, which was unset where hasInteger was false, makes getInteger return 7.
        assertEquals(7, new ComponentHolder(buffer.put(1, 7)).getInteger());
    }

    @Test
    public void permissionResults() {
        var got = new Object[1][];
        var fm = new I_2();
        fm.c.add(new Fragment("f") {
            public void onRequestPermissionsResult(int code, String[] names, int[] results) {
                got[0] = new Object[] {code, names, results};
            }
        });
        var cb = new ComponentHolder(7, fm);
        // TreeMap fixes the name order as A, B; Map.of has no defined iteration order.
        var granted = new TreeMap<>(Map.of("A", true, "B", false));
        fm.C.add(new F_2("gone", 1));
        fm.mLaunchedFragments.add(new F_2("f", 7));
        cb.onActivityResult(granted);
        // The first result takes the head launch, gone, which matches no added fragment, so it
        // yields one log line under the FragmentManager tag.
        assertEquals(1, ShadowLog.getLogsForTag("FragmentManager").size());
        cb.onActivityResult(granted);
        // The second result reaches f with code 7, names in map order, 0 for granted and -1 for
        // denied.
        assertArrayEquals(new Object[] {7, new String[] {"A", "B"}, new int[] {0, -1}}, got[0]);
    }

    @Test
    public void toolbarMenu() {
        var toolbar = new Toolbar(host);
        host.setContentView(toolbar);
        var calls = new StringBuilder();
        var ml = new ComponentHolder(7, new appbar.ToolbarBar(toolbar, new Activity() {
            public boolean onPreparePanel(int id, View v, Menu m) { calls.append("p"); return m.hasVisibleItems(); }
            public boolean onMenuOpened(int id, Menu m) { calls.append("o" + id); return true; }
            public void onPanelClosed(int id, Menu m) { calls.append("c" + id); }
        }));
        var m = new menu.PanelMenu(host);
        ml.onMenuModeChange(m);
        m.add("x");
        ml.onMenuModeChange(m);
        toolbar.getMenu().add("more");
        toolbar.showOverflowMenu();
        // Runs what showOverflowMenu posted before the third mode change.
        ShadowLooper.idleMainLooper();
        ml.onMenuModeChange(m);
        // Two prepares, then one open and one close, both for panel 108.
        assertEquals("ppo108c108", calls.toString());
    }

    @Test
    public void otherConstructors() {
        var content = android.net.Uri.parse("content://a/b");
        Object info = new ComponentHolder(content, new android.content.ClipDescription("b", new String[0]), null).value;
        assertEquals(content, ((input.PlatformContentInfo) info).info.getContentUri());
        var window = host.getWindow();
        ((androidx.core.view.B0_2) new ComponentHolder(window, null).value).n(true);
        assertEquals(8, window.getInsetsController().getSystemBarsAppearance());
        // The null check runs in the constructor, with this exact message.
        assertEquals("textView cannot be null", assertThrows(NullPointerException.class, () -> new ComponentHolder((TextView) null)).getMessage());
    }
}
