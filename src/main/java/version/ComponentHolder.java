/*
 * Bundles many small callbacks, providers and mappers into one class: the value field holds the
 * wrapped object, and kind, fixed at construction, picks the branch taken in get and apply. Every
 * other method casts value to the one type it needs, such as PropsBuffer, FrameBackend or
 * ToolbarBar, without checking kind, so a holder must only be used through the interface its
 * constructor prepared it for; a mismatch ends in ClassCastException. The typed constructors fix
 * kind to 2, 4, 13, 16 or 20, while the int constructors take it from the caller. VersionInfo
 * reads the library-version set through getVersions.
 */
package version;

import scheduling.WorkScheduler;

import preconditions.ArgumentChecks;

import measurement.NetworkResponseHandler;
import measurement.NetworkResponseListener;

import app.runner.Runner;

import components.Dependency;
import components.DependencyWrapper;

import commands.ViewCommand;

import props.PropsBuffer;

import text.FragmentProps;

import android.content.ClipDescription;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Build;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import androidx.activity.result.ActivityResultCallback;
import androidx.core.view.B0_2;
import androidx.core.view.C0_2;
import androidx.fragment.app.F_2;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.I_2;

import com.facebook.fresco.animation.factory.AnimatedFactoryV2Impl;
import com.facebook.react.views.text.k_2;
import com.google.android.gms.internal.measurement.P1_2;

import encoding.ByteEncoding;

import menu.MenuCallback;
import menu.PanelMenu;

import java.io.IOException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.BitSet;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.Executor;

import javax.inject.Provider;

import toolbar.MenuListener;

import appcore.AppInstance;

import metadata.AsciiKey;
import metadata.AsciiMarshaller;
import metadata.HeaderKey;
import metadata.Headers;

import animation.FrameTimeline;
import functions.Mapper;
import transforms.Transform;
import tools.widget.WidgetCallback;
import options.RunnerOptions;
import schedulers.DefaultSchedulers;
import modules.SchedulerModule;
import inject.ProvisionChecks;
import config.Configuration;
import holders.ValueHolder;
import headers.HeaderModule;
import drawer.DrawerPanel;
import appbar.ToolbarBar;
import zip.ZipArray;
import helpers.ObjectChecks;
import input.PlatformContentInfo;
import textview.TextViewHelper;
import results.AnimatedResult;
import drawables.FrameUtil;
import app.network.FrameBackend;

/**
 * Shared implementation of several small callbacks and providers; {@code kind} selects the
 * behaviour and {@code value} holds the wrapped object.
 */
public final class ComponentHolder implements
        FrameTimeline,
        NetworkResponseListener,
        javax.inject.Provider,
        Mapper,
        ViewCommand,
        FragmentProps,
        Transform,
        ActivityResultCallback,
        WidgetCallback,
        MenuListener,
        MenuCallback {

    /**
     * Declared volatile so a holder written here by one thread is seen by later reads on any other
     * thread without further locking.
     */
    public static volatile ComponentHolder preloadComponentHolder;
    /**
     * Fixed per instance; get dispatches on 5, 8, 9, 10 and 11 with every other kind falling to
     * the scheduler default, and apply dispatches on 6 with every other kind using a ZipArray.
     */
    public final int kind;
    /**
     * The wrapped object; its type depends on the constructor and kind, and unlike kind it can be
     * reassigned.
     */
    public Object value;

    /**
     * Kind 1 leaves value null, so getVersions, which locks on value, must not be called on it;
     * every other kind starts with an empty set of LibraryVersion that getVersions later exposes.
     */
    public ComponentHolder(int kind) {
        this.kind = kind;
        switch (kind) {
            case 1:
                return;
            default:
                value = new HashSet<LibraryVersion>();
                return;
        }
    }

    /**
     * The caller must pair kind with a value of the type the matching branch of get or apply casts
     * to, for example a Comparator for kind 6.
     */
    public ComponentHolder(int kind, Object value) {
        this.kind = kind;
        this.value = value;
    }

    public ComponentHolder(Runner runner, RunnerOptions options) {
        kind = 4;
        this.value = runner;
    }

    /**
     * Kind 2 wraps a props buffer that the text getters below read, each from a fixed slot.
     */
    public ComponentHolder(PropsBuffer fragment) {
        kind = 2;
        this.value = fragment;
    }

    public ComponentHolder(Uri link, ClipDescription description, Uri targetLinkUri) {
        kind = 13;
        // API 25 (N_MR1) and later use PlatformContentInfo; older releases keep the same three
        // arguments in a ValueHolder.
        this.value = (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N_MR1)
               ? new PlatformContentInfo(link, description, targetLinkUri)
               : new ValueHolder(link, description, targetLinkUri, 8);
    }

    public ComponentHolder(Window window, View view) {
        kind = 20;
        // Three cases by API level: R and later build B0_2 from the window alone, O up to just
        // below R build C0_2 from window and view, and anything older builds B0_2 from both; for
        // example API 29 gets C0_2.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            this.value = new B0_2(window);
        } else {
            this.value = Build.VERSION.SDK_INT >= Build.VERSION_CODES.O ? new C0_2(window, view) : new B0_2(window, view);
        }
    }

    public ComponentHolder(TextView textView) {
        kind = 16;
        // Rejecting null here means the helper is never built around a missing view.
        ArgumentChecks.checkNotNull(textView, "textView cannot be null");
        this.value = new TextViewHelper(textView);
    }

    @Override
    public double getSecondNumber() {
        // Slots as read by these getters: 0 text, 1 integer, 2 flag, 3 first number, 4 second
        // number, 5 nested attribute buffer.
        return ((PropsBuffer) value).getDouble(4);
    }

    @Override
    public double getFirstNumber() {
        return ((PropsBuffer) value).getDouble(3);
    }

    /**
     * Width, height, frame count and loop count come from the backend's image, while per-frame and
     * total durations come from the backend's own fields.
     */
    @Override
    public int getWidth() {
        return ((FrameBackend) value).image.getWidth();
    }

    @Override
    public int getHeight() {
        return ((FrameBackend) value).image.getHeight();
    }

    /**
     * index must lie within frameDurationsMs, otherwise ArrayIndexOutOfBoundsException is thrown.
     */
    @Override
    public int getFrameDurationMs(int index) {
        return ((FrameBackend) value).frameDurationsMs[index];
    }

    public int getFrameCount() {
        return ((FrameBackend) value).image.getFrameCount();
    }

    public int getLoopCount() {
        return ((FrameBackend) value).image.getLoopCount();
    }

    /**
     * Returns true only when it closed the drawer, which tells the caller the command was
     * consumed.
     */
    @Override
    public boolean perform(View v) {
        DrawerPanel drawer = (DrawerPanel) this.value;
        Objects.requireNonNull(drawer);
        // An open drawer whose lock mode is 2 is left open and the command reports false.
        if (DrawerPanel.isDrawerOpen(v) && drawer.getLockMode(v) != 2) {
            drawer.closeDrawer(v);
            return true;
        }
        return false;
    }

    @Override
    public void onActivityResult(Object result) {
        // Permissions come from the key set and results from the values, matched by position, so
        // both views of the map must iterate in the same order.
        String[] permissions = (String[]) ((Map) result).keySet().toArray(new String[0]);
        ArrayList resultValues = new ArrayList(((Map) result).values());
        int[] grantResults = new int[resultValues.size()];
        for (int i = 0; i < resultValues.size(); i++) {
            // Each Boolean becomes PERMISSION_GRANTED (0) or PERMISSION_DENIED (-1); for
            // {CAMERA=true, RECORD_AUDIO=false} the arrays are [CAMERA, RECORD_AUDIO] and [0, -1].
            // A null value would fail on unboxing.
            grantResults[i] = (((Boolean) resultValues.get(i)).booleanValue() ? PackageManager.PERMISSION_GRANTED : PackageManager.PERMISSION_DENIED);
        }
        I_2 fragmentManager = (I_2) this.value;
        // The first entry of C is polled; null means there is no launch to answer, so the results
        // are only logged.
        F_2 launched = (F_2) fragmentManager.C.pollFirst();
        if (launched == null) {
            Log.w("FragmentManager", "No permissions were requested for " + this);
            return;
        }
        String who = launched.k;
        // The launch's k is looked up in c, and its l is passed to the fragment as the request
        // code.
        Fragment fragment = fragmentManager.c.findFragmentByWho(who);
        // A known fragment gets the results; only an unknown one is logged.
        if (fragment != null) {
            fragment.onRequestPermissionsResult(launched.l, permissions, grantResults);
            return;
        }
        Log.w("FragmentManager", "Permission request result delivered for unknown Fragment " + who);
    }

    @Override
    public boolean getFlag() { return ((PropsBuffer) value).getBoolean(2); }

    @Override
    public void onNetworkResponse(String url, int responseCode, IOException error, byte[] responseBody, Map responseHeaders) {
        ((NetworkResponseHandler) value).handleNetworkResponse(url, responseCode, error, responseBody, responseHeaders);
    }

    @Override
    public String getText() { return ((PropsBuffer) value).getString(0); }

    /**
     * The nested buffer in slot 5 is passed to k_2.b, whose result is returned.
     */
    @Override
    public k_2 getAttributes() {
        return k_2.b(((PropsBuffer) value).getBuffer(5));
    }

    /**
     * hasFlag and hasInteger report whether slots 2 and 1 are present, so callers can check before
     * reading them.
     */
    @Override
    public boolean hasFlag() { return ((PropsBuffer) value).contains(2); }

    @Override
    public boolean hasInteger() { return ((PropsBuffer) value).contains(1); }

    /**
     * A showing overflow menu is reported as panel 108 closed; otherwise panel 0 is prepared
     * first, and panel 108 is reported open only if that preparation returns true.
     */
    @Override
    public void onMenuModeChange(PanelMenu menu) {
        ToolbarBar toolbarBar = (ToolbarBar) this.value;
        boolean mShowMenu = toolbarBar.decorToolbar.toolbar.isOverflowMenuShowing();
        Window.Callback callback = toolbarBar.windowCallback;
        if (mShowMenu) {
            callback.onPanelClosed(108, menu);
        } else if (callback.onPreparePanel(0, null, menu)) {
            callback.onMenuOpened(108, menu);
        }
    }

    @Override
    public boolean onMenuItemSelected(PanelMenu menu, MenuItem menuItem) {
        // Always false: no item selection is handled here.
        return false;
    }

    @Override
    public int getInteger() { return ((PropsBuffer) value).getInt(1); }

    @Override
    public int getDurationMs() { return ((FrameBackend) value).durationMs; }

    /**
     * Kinds 8, 9 and 10 read the object out of a wrapper, kind 5 wraps a freshly provided
     * dependency, and kind 11 builds new request headers on each call.
     */
    @Override public Object get() {
        switch (this.kind) {
            case 5: {
                // Each call asks the inner provider again and wraps the result in a new
                // DependencyWrapper.
                Dependency dependency = (Dependency) ((Provider) this.value).get();
                return new DependencyWrapper(dependency);
            }

            case 8: {
                AppInstance appInstance = (AppInstance) ((ValueHolder) this.value).first;
                ProvisionChecks.requireProvided(appInstance);
                return appInstance;
            }

            case 9: {
                Configuration configuration = (Configuration) ((P1_2) this.value).m;
                ProvisionChecks.requireProvided(configuration);
                return configuration;
            }

            case 10: {
                Executor executor = (Executor) ((ValueHolder) this.value).second;
                ProvisionChecks.requireProvided(executor);
                return executor;
            }

            case 11: {
                // Request headers that identify the app: API key, package name and signing certificate hash
                HeaderModule headerModule = (HeaderModule) this.value;
                Objects.requireNonNull(headerModule);
                AsciiMarshaller marshaller = Headers.ASCII_MARSHALLER;
                BitSet validChars = HeaderKey.VALID_CHARS;
                AsciiKey apiKeyHeader = new AsciiKey("X-Goog-Api-Key", marshaller);
                AsciiKey packageHeader = new AsciiKey("X-Android-Package", marshaller);
                AsciiKey certHeader = new AsciiKey("X-Android-Cert", marshaller);
                Headers headers = new Headers();
                AppInstance appInstance = headerModule.app;
                // Every access to the app instance is preceded by checkNotDeleted, so a deleted
                // instance stops header building before any of its values is read.
                appInstance.checkNotDeleted();
                Context context = appInstance.context;
                String packageName = context.getPackageName();
                appInstance.checkNotDeleted();
                // API key and package name are always put; only the certificate header is
                // optional.
                headers.put(apiKeyHeader, appInstance.options.apiKey);
                headers.put(packageHeader, packageName);
                appInstance.checkNotDeleted();
                PackageManager packageManager = context.getPackageManager();
                // Stays null unless the whole chain succeeds: package found, at least one
                // signature, a non-null first entry and SHA1 available.
                String certHash = null;
                try {
                    // The signatures field is filled only with GET_SIGNATURES.
                    PackageInfo packageInfo = packageManager.getPackageInfo(packageName, PackageManager.GET_SIGNATURES);
                    if (packageInfo != null) {
                        Signature[] signatures = packageInfo.signatures;
                        if (signatures != null && signatures.length != 0 && signatures[0] != null) {
                            Signature signature = signatures[0];
                            try {
                                // Only the first signature is hashed; SHA-1 yields 20 bytes, which
                                // lower-case hex turns into 40 characters.
                                byte[] digest = MessageDigest.getInstance("SHA1").digest(signature.toByteArray());
                                ByteEncoding encoding = ByteEncoding.HEX;
                                certHash = encoding.lowerCase().encode(digest);
                            } catch (NoSuchAlgorithmException e) {
                                // Without a hash the certificate header is left out
                            }
                        }
                    }
                } catch (PackageManager.NameNotFoundException e2) {
                    // Without package info the certificate header is left out
                }
                if (certHash != null) {
                    headers.put(certHeader, certHash);
                }
                return headers;
            }

            // Any kind not listed above, including 0, lands here; value must be a non-null
            // SchedulerModule, though the shared DEFAULT scheduler is what gets returned.
            default: {
                Objects.requireNonNull((SchedulerModule) this.value);
                WorkScheduler scheduler = DefaultSchedulers.DEFAULT;
                ProvisionChecks.requireProvided(scheduler);
                return scheduler;
            }
        }
    }

    @Override
    public Object apply(Object o) {
        // Kind 6 sorts; every other kind runs the ZipArray's zipper.
        switch (this.kind) {
            case 6: {
                List list = (List) o;
                // Sorts the given list in place and returns that same list, so the caller's list
                // is changed and must be mutable.
                Collections.sort(list, (Comparator) value);
                return list;
            }

            default: {
                // The single input is wrapped in a one-element array because the zipper takes an
                // array of sources.
                Object zipped = ((ZipArray) this.value).zipper.apply(new Object[]{o});
                // A null result from the zipper is rejected with this message instead of being
                // passed on.
                ObjectChecks.requireNonNull(zipped, "The zipper returned a null value");
                return zipped;
            }
        }
    }

    /**
     * Returns a read-only view, not a copy, so versions later added to the underlying set still
     * show through.
     */
    public Set getVersions() {
        Set versions;
        // Locks on the set itself, so writers that synchronize on the same set are ordered with
        // this read.
        synchronized (value) {
            versions = Collections.unmodifiableSet((HashSet) value);
        }

        return versions;
    }

    /**
     * Builds a new backend on each call but shares one FrameUtil per factory.
     */
    public FrameBackend createAnimationBackend(AnimatedResult animationInformation, Rect bounds) {
        AnimatedFactoryV2Impl animatedFactoryV2Impl = (AnimatedFactoryV2Impl) this.value;
        // The FrameUtil is created on first use and stored in g, so later calls reuse it.
        if (animatedFactoryV2Impl.g == null) {
            animatedFactoryV2Impl.g = new FrameUtil(16);
        }
        FrameUtil frameUtil = animatedFactoryV2Impl.g;
        // The factory's d is passed through as the downscale argument.
        boolean downscale = animatedFactoryV2Impl.d;
        return new FrameBackend(frameUtil, animationInformation, bounds, downscale);
    }
}
