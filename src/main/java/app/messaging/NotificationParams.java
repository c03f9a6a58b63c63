/*
 * Reads notification fields from a copied message Bundle, falling back from gcm.n. keys to
 * gcm.notification. keys and turning the strings into ints, longs, booleans, JSON arrays, light
 * and vibration settings and localized resource text. Each of these getters logs and returns null
 * when a value is missing or malformed. The same class also adapts RecyclerView animation and
 * layout math, fragment result dispatch, socket class matching, a RuleBasedCollator, window
 * insets, menus, analytics listener registration, preference clearing and value providers. Each
 * method casts delegate to the type its role expects, so an instance must be built with the
 * constructor for that role. The collation methods rely on init having replaced delegate with a
 * collator first.
 */
package app.messaging;

import analytics.AnalyticsSubscriber;
import analytics.ApplicationHolder;

import android.app.Application;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.os.BadParcelableException;
import android.os.Bundle;
import android.os.NetworkOnMainThreadException;
import android.os.RemoteException;
import android.text.TextUtils;
import android.util.Log;
import android.util.Pair;
import android.view.View;
import android.view.Window;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.core.view.A_2;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;
import androidx.fragment.app.F_2;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import appbar.HeaderLayout;

import appcompat.ActivityDelegate;

import collation.Collation;
import collation.CollationOption;
import collation.CollationSettings;
import collation.LocaleSettings;
import collation.Strength;

import com.facebook.react.uimanager.UIManagerModule;
import com.facebook.react.uimanager.Y_2;
import com.google.android.gms.internal.measurement.g0_2;
import com.google.android.gms.internal.measurement.i0_2;
import com.google.android.gms.internal.measurement.n0_2;

import common.Preconditions;

import compat.ObjectUtils;

import connector.AnalyticsConnector;

import errors.ConfigurationException;

import events.EventCallback;

import flow.FlowEmitter;

import fragmentlist.FragmentList;

import fragmentstate.FragmentRegistry;

import holder.LookupHolder;

import inject.ProvidedChecks;

import itemanimator.ItemHolderInfo;

import java.io.IOException;
import java.io.RandomAccessFile;
import java.text.Collator;
import java.text.RuleBasedCollator;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Map;
import java.util.MissingFormatArgumentException;
import java.util.concurrent.Executor;
import java.util.concurrent.locks.ReentrantLock;

import javax.inject.Provider;
import javax.net.ssl.SSLSocket;

import logging.Logger;

import measurement.ErrorReporter;
import measurement.EventLogger;
import measurement.MeasurementComponent;
import measurement.ResponseCallback;
import measurement.UploadController;

import measurementapi.OnEventListener;

import menu.MenuBuilder;
import menu.MenuCallback;

import model.Item;

import modules.ModuleConfig;

import nativelibs.LibraryEntry;

import org.json.JSONArray;
import org.json.JSONException;

import pageadapter.FragmentPage;

import pages.Page;
import pages.PageSource;

import platform.AndroidSocketAdapter;
import platform.SocketAdapter;
import platform.SocketAdapterFactory;

import reactive.EmitterSource;
import reactive.Scheduler;

import recycler.BoundsCheckCallback;
import recycler.DefaultItemAnimator;
import recycler.LayoutManager;
import recycler.LayoutParams;
import recycler.ViewHolder;

import runtime.RuntimeComponent;

import schedulers.Schedulers;

import state.StateChecks;

import text.Strings;

import widget.MenuPresenterCallback;

/**
 * Shared implementation of several unrelated interfaces; {@code type} selects the role
 * and {@code delegate} holds the object the role works on.
 */
public final class NotificationParams implements PageSource, ResponseCallback, ErrorReporter, SocketAdapterFactory,
        EmitterSource, Provider, OnApplyWindowInsetsListener, ActivityResultCallback, Y_2, MenuCallback,
        BoundsCheckCallback, Collation, MenuPresenterCallback {
    /**
     * Process-wide instance created lazily by createInstance; once set it is returned for every
     * later context, so the first context passed decides the store it uses.
     */
    public static NotificationParams instance;
    /**
     * Role selector fixed by the constructor; get() branches on 8, 10 and 12, and any other value
     * yields the default scheduler.
     */
    public final int type;
    /**
     * Not final because init swaps in a collator and checkThread records a thread here when it is
     * null.
     */
    public Object delegate;

    /**
     * Role 6: delegate holds the package prefix that matches tests socket class names against.
     */
    public NotificationParams() {
        type = 6;
        delegate = "com.google.android.gms.org.conscrypt";
    }

    /**
     * Checks the short and long key forms directly on a raw Bundle; only the exact string "1"
     * counts, so "true" or a missing key gives false.
     */
    public static boolean hasNotificationFlag(Bundle message) {
        return "1".equals(message.getString("gcm.n.e"))
                || "1".equals(message.getString("gcm.notification.e"));
    }

    /**
     * Reads a manifest: one version byte that must be 1, a non-negative count, then that many
     * pairs of modified-UTF-8 strings. A count of 0 yields an empty array, and a truncated file
     * surfaces as the IOException thrown by RandomAccessFile.
     */
    public static final NotificationParams loadVersions(RandomAccessFile file) throws IOException {
        if (file.readByte() != 1) {
            throw new RuntimeException("wrong dso manifest version");
        }
        int count = file.readInt();
        if (count < 0) {
            throw new RuntimeException("illegal number of shared libraries");
        }
        LibraryEntry[] entries = new LibraryEntry[count];
        for (int i = 0; i < count; i++) {
            // Both strings are read in file order, and each entry is tagged 1.
            entries[i] = new LibraryEntry(1, file.readUTF(), file.readUTF());
        }
        // The entries array becomes the delegate of a role-21 instance.
        return new NotificationParams(21, entries);
    }

    /**
     * Drops the six-character gcm.n. prefix for log messages, e.g. gcm.n.title becomes title; keys
     * in the long gcm.notification. form are returned unchanged.
     */
    public static String stripNotificationPrefix(String key) {
        return key.startsWith("gcm.n.") ? key.substring(6) : key;
    }

    /**
     * Passes the application context rather than the caller's. Both methods lock the class, so
     * concurrent first calls build only one instance.
     */
    public static synchronized NotificationParams getInstance(Context context) {
        return createInstance(context.getApplicationContext());
    }

    /**
     * Returns the existing instance if there is one; otherwise it builds a role-0 instance, which
     * prepares and restores the preference store, and keeps it.
     */
    public static synchronized NotificationParams createInstance(Context context) {
        NotificationParams current = NotificationParams.instance;
        if (current != null) {
            return current;
        }
        return NotificationParams.instance = new NotificationParams(context);
    }

    /**
     * Uses the prefix fallback in getString. A missing or empty value gives null, and so does a
     * non-numeric one, with a warning; e.g. "12" gives 12 and "12px" gives null.
     */
    public Integer getInteger(String key) {
        String val = getString(key);
        if (!TextUtils.isEmpty(val)) {
            try {
                return Integer.parseInt(val);
            } catch (NumberFormatException e) {
                Log.w("NotificationParams", "Couldn't parse value of " + stripNotificationPrefix(key) + "(" + val + ") into an int");
                return null;
            }
        }
        return null;
    }

    /**
     * Same null contract as getInteger: missing, empty or unparsable text gives null, so callers
     * can keep their default.
     */
    public JSONArray getJsonArray(String key) {
        String arrayStr = getString(key);
        if (!TextUtils.isEmpty(arrayStr)) {
            try {
                return new JSONArray(arrayStr);
            } catch (JSONException e) {
                Log.w("NotificationParams", "Malformed JSON for key " + stripNotificationPrefix(key) + ": " + arrayStr + ", falling back to default");
                return null;
            }
        }
        return null;
    }

    /**
     * Expects a three-element JSON array, e.g. ["#FF0000", 100, 200] yields the parsed red color,
     * 100 and 200.
     */
    public int[] getLightSettings() {
        JSONArray lightSettingsJsonArray = getJsonArray("gcm.n.light_settings");
        if (lightSettingsJsonArray == null) {
            return null;
        }
        int[] lightSettings = new int[3];
        String message;
        try {
            // A wrong length is thrown as JSONException so it shares the generic warning below.
            if (lightSettingsJsonArray.length() != 3) {
                throw new JSONException("lightSettings don't have all three fields");
            }
            // parseColor throws IllegalArgumentException for text it cannot read, which lands in
            // the second handler along with the black check. optInt gives 0 for the other two
            // entries when they cannot be converted.
            int parsedColor = Color.parseColor(lightSettingsJsonArray.optString(0));
            if (parsedColor == Color.BLACK) {
                throw new IllegalArgumentException("Transparent color is invalid");
            }
            lightSettings[0] = parsedColor;
            lightSettings[1] = lightSettingsJsonArray.optInt(1);
            lightSettings[2] = lightSettingsJsonArray.optInt(2);
            return lightSettings;
        } catch (JSONException e) {
            message = "LightSettings is invalid: " + lightSettingsJsonArray + ". Skipping setting LightSettings";
        } catch (IllegalArgumentException e) {
            // Only this path includes the exception's own message in the warning.
            message = "LightSettings is invalid: " + lightSettingsJsonArray + ". " + e.getMessage() + ". Skipping setting LightSettings";
        }
        // Both failure paths end here: log and return null rather than a partly filled array.
        Log.w("NotificationParams", message);
        return null;
    }

    /**
     * Reads key plus _loc_args, e.g. gcm.n.body reads gcm.n.body_loc_args, and converts every
     * element with optString. The String[] is returned as Object[] so getLocalizedString can pass
     * it as format arguments.
     */
    public Object[] getLocalizationArgs(String key) {
        JSONArray argsArray = getJsonArray(key.concat("_loc_args"));
        if (argsArray == null) {
            return null;
        }
        int length = argsArray.length();
        String[] args = new String[length];
        for (int i = 0; i < length; i++) {
            args[i] = argsArray.optString(i);
        }
        return args;
    }

    /**
     * Key plus _loc_key, resolved through getString so the long-prefix fallback applies here too.
     */
    public String getLocalizationKey(String key) {
        return getString(key.concat("_loc_key"));
    }

    /**
     * Same parsing contract as getInteger but for a long, read from the event_time field.
     */
    public Long getEventTime() {
        String eventTime = getString("gcm.n.event_time");
        if (!TextUtils.isEmpty(eventTime)) {
            try {
                return Long.parseLong(eventTime);
            } catch (NumberFormatException e) {
                Log.w("NotificationParams",
                        "Couldn't parse value of " + stripNotificationPrefix("gcm.n.event_time") + "(" + eventTime + ") into a long");
                return null;
            }
        }
        return null;
    }

    /**
     * Resolution order: a literal value for key wins. Otherwise _loc_key names a string resource
     * in resourcePackageName, formatted with _loc_args when present. A missing key, an unknown
     * resource or too few format arguments all return null, so the caller falls back to its
     * default.
     */
    public String getLocalizedString(Resources resources, String resourcePackageName, String key) {
        String value = getString(key);
        if (!TextUtils.isEmpty(value)) {
            return value;
        }
        String locKey = getLocalizationKey(key);
        boolean empty = TextUtils.isEmpty(locKey);
        String localized = null;
        if (!empty) {
            int identifier = resources.getIdentifier(locKey, "string", resourcePackageName);
            // getIdentifier returns 0 when no string resource of that name exists in the package.
            if (identifier == 0) {
                Log.w("NotificationParams",
                        stripNotificationPrefix(key.concat("_loc_key")) + " resource not found: " + key + " Default value will be used.");
            } else {
                Object[] args = getLocalizationArgs(key);
                if (args == null) {
                    localized = resources.getString(identifier);
                } else {
                    try {
                        // Throws when the format string uses more arguments than _loc_args
                        // supplied; surplus arguments are ignored by Java formatting.
                        localized = resources.getString(identifier, args);
                    } catch (MissingFormatArgumentException e) {
                        Log.w("NotificationParams",
                                "Missing format argument for " + stripNotificationPrefix(key) + ": " + Arrays.toString(args)
                                + " Default value will be used.", e);
                    }
                }
            }
        }
        return localized;
    }

    /**
     * Requires the role-16 Bundle delegate. A gcm.n. key is rewritten only when the short form is
     * absent and the long form is present, e.g. gcm.n.title missing but gcm.notification.title set
     * reads the latter. Otherwise the original key is looked up and may yield null.
     */
    public String getString(String key) {
        Bundle data = (Bundle) this.delegate;
        if (!data.containsKey(key) && key.startsWith("gcm.n.")) {
            String newKey = key.replace("gcm.n.", "gcm.notification.");
            if (data.containsKey(newKey)) {
                key = newKey;
            }
        }
        return data.getString(key);
    }

    /**
     * Needs at least two entries; a length of 0 or 1 is rejected through JSONException. Each entry
     * is read with optLong, e.g. [0, 250, 100] becomes {0, 250, 100}.
     */
    public long[] getVibrateTimings() {
        JSONArray timingsArray = getJsonArray("gcm.n.vibrate_timings");
        if (timingsArray == null) {
            return null;
        }
        try {
            if (timingsArray.length() <= 1) {
                throw new JSONException("vibrateTimings have invalid length");
            }
            int length = timingsArray.length();
            long[] timings = new long[length];
            for (int i = 0; i < length; i++) {
                timings[i] = timingsArray.optLong(i);
            }
            return timings;
        } catch (JSONException | NumberFormatException e) {
            Log.w("NotificationParams",
                    "User defined vibrateTimings is invalid: " + timingsArray + ". Skipping setting vibrateTimings.");
            return null;
        }
    }

    /**
     * Returns a copy that keeps only from and keys starting with google.c.a. It walks the
     * original's keys while removing from the copy, so the set being iterated is never modified.
     * Example: {from, google.c.a.e, gcm.n.title} keeps the first two.
     */
    public Bundle getFilteredBundle() {
        Bundle data = (Bundle) this.delegate;
        Bundle returnBundle = new Bundle(data);
        for (String key : data.keySet()) {
            if (!key.startsWith("google.c.a.") && !key.equals("from")) {
                returnBundle.remove(key);
            }
        }
        return returnBundle;
    }

    /**
     * Delegate must be a RecyclerView. A pre-layout position that differs from the post-layout one
     * becomes a move. A null pre-layout info or an unchanged position becomes a fade-in addition.
     */
    public void animateAppearance(ViewHolder itemHolder, ItemHolderInfo preLayoutInfo, ItemHolderInfo postLayoutInfo) {
        RecyclerView recyclerView = (RecyclerView) this.delegate;
        // Kept unrecyclable while its animation is pending.
        itemHolder.setIsRecyclable(false);
        DefaultItemAnimator itemAnimator = (DefaultItemAnimator) recyclerView.mItemAnimator;
        boolean runAnimation;
        moved: {
            if (preLayoutInfo != null) {
                int fromLeft = preLayoutInfo.left;
                int toLeft = postLayoutInfo.left;
                if (fromLeft != toLeft || preLayoutInfo.top != postLayoutInfo.top) {
                    // animateMove reports whether it queued anything, and only then is the runner
                    // posted.
                    runAnimation = itemAnimator.animateMove(itemHolder, fromLeft, preLayoutInfo.top, toLeft, postLayoutInfo.top);
                    break moved;
                }
            }
            // no movement: fade the item in
            itemAnimator.resetAnimation(itemHolder);
            // Alpha is set to 0 before queueing, so the item is invisible until the pending
            // addition runs.
            itemHolder.itemView.setAlpha(0.0F);
            itemAnimator.mPendingAdditions.add(itemHolder);
            runAnimation = true;
        }
        if (runAnimation) {
            recyclerView.postAnimationRunner();
        }
    }

    /**
     * preLayoutInfo must be non-null. The view leaves the scrap and is tracked as animating before
     * anything is queued. A null postLayoutInfo falls back to the view's current left and top. A
     * removed holder, or one that did not move, is queued as a pending removal instead of a move.
     */
    public void animatePersistence(ViewHolder itemHolder, ItemHolderInfo preLayoutInfo, ItemHolderInfo postLayoutInfo) {
        RecyclerView recyclerView = (RecyclerView) this.delegate;
        recyclerView.mRecycler.unscrapView(itemHolder);
        recyclerView.addAnimatingView(itemHolder);
        itemHolder.setIsRecyclable(false);
        DefaultItemAnimator itemAnimator = (DefaultItemAnimator) recyclerView.mItemAnimator;
        int fromLeft = preLayoutInfo.left;
        int fromTop = preLayoutInfo.top;
        View itemView = itemHolder.itemView;
        int toLeft = postLayoutInfo == null ? itemView.getLeft() : postLayoutInfo.left;
        int toTop = postLayoutInfo == null ? itemView.getTop() : postLayoutInfo.top;
        boolean runAnimation;
        if (!itemHolder.isRemoved() && (fromLeft != toLeft || fromTop != toTop)) {
            // Lays the view out at its target bounds, keeping its width and height, before
            // animateMove is asked to animate from the old position.
            itemView.layout(toLeft, toTop, itemView.getWidth() + toLeft, itemView.getHeight() + toTop);
            runAnimation = itemAnimator.animateMove(itemHolder, fromLeft, fromTop, toLeft, toTop);
        } else {
            itemAnimator.resetAnimation(itemHolder);
            itemAnimator.mPendingRemovals.add(itemHolder);
            runAnimation = true;
        }
        if (runAnimation) {
            recyclerView.postAnimationRunner();
        }
    }

    /**
     * The duplicate check and the insertion happen under the listener list's lock, so two threads
     * registering the same listener add it once. A duplicate, found by equals on the pair's first
     * element, is logged and ignored.
     */
    public void registerEventListener(OnEventListener listener) {
        i0_2 client = (i0_2) this.delegate;
        ArrayList listeners = client.e;
        g0_2 wrapper;
        synchronized (listeners) {
            for (int i = 0; i < client.e.size(); i++) {
                if (listener.equals(((Pair) client.e.get(i)).first)) {
                    Log.w(client.a, "OnEventListener already registered.");
                    return;
                }
            }
            // The wrapper is what gets registered; the pair keeps the original listener so the
            // duplicate check above can match on it.
            wrapper = new g0_2(listener);
            client.e.add(new Pair(listener, wrapper));
        }
        // Runs outside the lock. Direct registration is tried only when h is set, and any of the
        // listed failures falls through to the path below instead of propagating.
        if (client.h != null) {
            try {
                client.h.registerOnMeasurementEventListener(wrapper);
                return;
            } catch (RemoteException | BadParcelableException | IllegalArgumentException | IllegalStateException | NetworkOnMainThreadException | NullPointerException | SecurityException | UnsupportedOperationException e) {
                Log.w(client.a, "Failed to register event listener on calling thread. Trying again on the dynamite thread.");
            }
        }
        // Reached when h is null or direct registration failed; registration is handed to client.d
        // instead.
        client.d(new n0_2(client, wrapper, 1));
    }

    /**
     * Holds both this object's monitor and the store's lock while clearing. The lock is released
     * in finally even if the edit throws.
     */
    public synchronized void clearStorage() {
        PreferenceStore store = (PreferenceStore) this.delegate;
        ReentrantLock lock = store.lock;
        lock.lock();
        try {
            store.preferences.edit().clear().apply();
        } finally {
            lock.unlock();
        }
    }

    /**
     * Matches when the socket's class name starts with the stored package plus a dot. Classes
     * inside that package or its subpackages match, while a sibling package that merely shares the
     * text prefix does not.
     */
    @Override
    public boolean matches(SSLSocket socket) {
        return Strings.startsWith(socket.getClass().getName(), (String) delegate + ".", false);
    }

    /**
     * Option ignored; returning this lets configuration calls chain.
     */
    @Override
    public Collation apply(CollationOption option) {
        return this;
    }

    /**
     * Walks up from the socket's runtime class to the first ancestor whose simple name is
     * OpenSSLSocketImpl, and builds the adapter on that ancestor. Passing Object without a match
     * makes getSuperclass return null, which throws AssertionError naming the original class.
     */
    @Override
    public SocketAdapter create(SSLSocket socket) {
        Class socketClass;
        Class originalClass = socketClass = socket.getClass();
        while (!socketClass.getSimpleName().equals("OpenSSLSocketImpl")) {
            socketClass = socketClass.getSuperclass();
            if (socketClass == null) {
                throw new AssertionError("No OpenSSLSocketImpl superclass of socket of type " + originalClass);
            }
        }
        return new AndroidSocketAdapter(socketClass);
    }

    /**
     * Only LocaleSettings pass the cast, and validate runs before the collator is created, so
     * settings that fail it leave delegate unchanged. Afterwards compare, setStrength and
     * getStrength act on the new collator.
     */
    @Override
    public Collation init(CollationSettings settings) throws ConfigurationException {
        LocaleSettings localeSettings = (LocaleSettings) settings;
        localeSettings.validate();
        delegate = (RuleBasedCollator) Collator.getInstance(localeSettings.locale);
        return this;
    }

    /**
     * Forwards the closing menu to the activity delegate's action-menu check.
     */
    @Override
    public void onCloseMenu(MenuBuilder menu, boolean allMenusAreClosing) {
        ((ActivityDelegate) delegate).checkCloseActionMenu(menu);
    }

    /**
     * Resolves a custom direct event name through the UI manager module.
     */
    @Override
    public String f(String eventName) {
        return ((UIManagerModule) delegate).resolveCustomDirectEventName(eventName);
    }

    /**
     * Ignored like apply; returns this for chaining.
     */
    @Override
    public Collation withFlag(boolean value) {
        return this;
    }

    /**
     * Each call reads or builds the value anew. Role 8 wraps the application from the delegate
     * provider, roles 10 and 12 read the component or executor from the module config, and any
     * other role returns the default scheduler. The last three values go through
     * ProvidedChecks.checkProvided before they are returned.
     */
    @Override
    public Object get() {
        switch (type) {
            case 8:
                {
                    Application application = (Application) ((Provider) delegate).get();
                    return new ApplicationHolder(application);
                }
            case 10:
                {
                    RuntimeComponent component = ((ModuleConfig) delegate).component;
                    ProvidedChecks.checkProvided(component);
                    return component;
                }
            case 12:
                {
                    Executor executor = ((ModuleConfig) delegate).executor;
                    ProvidedChecks.checkProvided(executor);
                    return executor;
                }
            default:
                {
                    Scheduler scheduler = Schedulers.DEFAULT;
                    ProvidedChecks.checkProvided(scheduler);
                    return scheduler;
                }
        }
    }

    /**
     * Page count comes straight from the fragment list.
     */
    @Override
    public int getCount() {
        return ((FragmentList) delegate).getCount();
    }

    /**
     * Usable end edge inside the padding, e.g. width 1080 and right padding 16 give 1064.
     */
    @Override
    public int getParentEnd() {
        LayoutManager layoutManager = (LayoutManager) this.delegate;
        return layoutManager.mWidth - layoutManager.getPaddingRight();
    }

    /**
     * Results are matched to launches in order: pollFirst removes the oldest launch record even
     * when its fragment is no longer found. The record's k names the fragment to look up, and its
     * l is passed as the first argument along with the result code and data.
     */
    @Override
    public void onActivityResult(Object o) {
        ActivityResult result = (ActivityResult) o;
        FragmentManager fragmentManager = (FragmentManager) this.delegate;
        F_2 launchedInfo = (F_2) fragmentManager.mLaunchedFragments.pollFirst();
        if (launchedInfo == null) {
            Log.w("FragmentManager", "No Activities were started for result for " + this);
        } else {
            FragmentRegistry fragmentStore = fragmentManager.mFragmentStore;
            String who = launchedInfo.k;
            Fragment fragment = fragmentStore.findByWho(who);
            if (fragment == null) {
                Log.w("FragmentManager", "Activity result delivered for unknown Fragment " + who);
            } else {
                int resultCode = result.mResultCode;
                fragment.onActivityResult(launchedInfo.l, resultCode, result.mData);
            }
        }
    }

    /**
     * Only an empty appId is accepted, and any non-empty id throws. The bundle is logged as an
     * _err event with origin auto, stamped with the current wall-clock time.
     */
    @Override
    public void reportError(String appId, String name, Bundle bundle) {
        boolean empty = TextUtils.isEmpty(appId);
        EventLogger logger = (EventLogger) this.delegate;
        if (!empty) {
            throw new IllegalStateException("Unexpected call on client side");
        }
        logger.logEvent("auto", "_err", bundle, true, true, System.currentTimeMillis());
    }

    /**
     * Wraps the fragment at index in a new page on every call.
     */
    @Override
    public Page getPage(int index) {
        return new FragmentPage(((FragmentList) delegate).get(index));
    }

    /**
     * Always reports completion with true, passing status, error and body; appId and headers are
     * not used.
     */
    @Override
    public void onResponse(String appId, int status, IOException error, byte[] body, Map headers) {
        ((UploadController) delegate).onUploadComplete(true, status, error, body);
    }

    /**
     * Requires init to have installed a collator in delegate.
     */
    @Override
    public int compare(String first, String second) {
        return ((RuleBasedCollator) delegate).compare(first, second);
    }

    /**
     * Keeps the insets only when A_2.b(layout) is true, and otherwise stores null. Work is done
     * only when that value differs from the last one stored: the layout draws only if it has a
     * status-bar foreground and a positive top inset, and then it relayouts.
     */
    @Override
    public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
        HeaderLayout layout = (HeaderLayout) this.delegate;
        WindowInsetsCompat newInsets;
        if (A_2.b(layout)) {
            newInsets = insets;
        } else {
            newInsets = null;
        }
        if (!ObjectUtils.equals(layout.lastInsets, newInsets)) {
            layout.lastInsets = newInsets;
            layout.setWillNotDraw(!(layout.statusBarForeground != null && layout.getTopInset() > 0));
            layout.requestLayout();
        }
        // The incoming insets are returned unconsumed, whichever value was stored.
        return insets;
    }

    /**
     * Outer left edge including the decoration inset and the margin, e.g. left 100, inset 8 and
     * margin 4 give 88.
     */
    @Override
    public int getDecoratedLeft(View child) {
        LayoutParams layoutParams = (LayoutParams) child.getLayoutParams();
        return child.getLeft() - layoutParams.mDecorInsets.left - layoutParams.leftMargin;
    }

    /**
     * Maps the enum by ordinal: 0 and 2 set collator strength 0, 1 sets 1 and 3 sets 2. Any higher
     * ordinal leaves the strength unchanged, and every case returns this.
     */
    @Override
    public Collation setStrength(Strength strength) {
        int ordinal = strength.ordinal();
        if (ordinal != 0) {
            int level = 1;
            if (ordinal == 1) {
                ((RuleBasedCollator) delegate).setStrength(level);
                return this;
            }
            level = 2;
            if (ordinal != 2) {
                if (ordinal != 3) {
                    return this;
                }
                ((RuleBasedCollator) delegate).setStrength(level);
                return this;
            }
        }
        ((RuleBasedCollator) delegate).setStrength(0);
        return this;
    }

    /**
     * Builds a callback with 6 and false whose target is the emitter, registers it with the
     * subscriber's connector, and keeps the returned handle on the subscriber.
     */
    @Override
    public void subscribe(FlowEmitter emitter) {
        Logger.log("Subscribing to analytics events.");
        AnalyticsSubscriber subscriber = (AnalyticsSubscriber) this.delegate;
        AnalyticsConnector connector = subscriber.connector;
        EventCallback callback = new EventCallback(6, false);
        callback.target = emitter;
        subscriber.handle = connector.register(callback);
    }

    /**
     * Notifies the window callback when one is set, and returns true even when there is none.
     */
    @Override
    public boolean openMenu(MenuBuilder menu) {
        Window.Callback cb = ((ActivityDelegate) delegate).window.getCallback();
        if (cb != null) {
            cb.onMenuOpened(108, menu);
        }
        return true;
    }

    @Override
    public View getChildView(int index) {
        return ((LayoutManager) delegate).getChildAt(index);
    }

    @Override
    public int getParentStart() {
        // The start edge is just the left padding, matching getParentEnd's use of the right
        // padding.
        return ((LayoutManager) delegate).getPaddingLeft();
    }

    /**
     * Reverses setStrength where it can. A null delegate, before init, gives LOCALE; 0 gives BASE,
     * 1 gives ACCENT and anything else gives VARIANT.
     */
    @Override
    public Strength getStrength() {
        Collator collator = (RuleBasedCollator) this.delegate;
        if (collator == null) {
            return Strength.LOCALE;
        }
        int strength = collator.getStrength();
        if (strength == 0) {
            return Strength.BASE;
        }
        if (strength == 1) {
            return Strength.ACCENT;
        }
        return Strength.VARIANT;
    }

    @Override
    public Collation withAlternate(boolean value) {
        return this;
    }

    /**
     * Mirrors getDecoratedLeft on the right side, e.g. right 500, inset 8 and margin 4 give 512.
     */
    @Override
    public int getDecoratedRight(View child) {
        LayoutParams layoutParams = (LayoutParams) child.getLayoutParams();
        return child.getRight() + layoutParams.mDecorInsets.right + layoutParams.rightMargin;
    }

    /**
     * The first call with a null delegate binds to the calling thread. Every call then passes to
     * StateChecks.checkState whether the current thread is the bound one.
     */
    public void checkThread() {
        Thread currentThread = Thread.currentThread();
        if (delegate == null) {
            delegate = currentThread;
        }
        StateChecks.checkState((Thread) delegate == currentThread);
    }

    /**
     * True for "1" or for "true" in any letter case. A missing key gives false because
     * parseBoolean(null) is false; e.g. "TRUE" is true and "yes" is false.
     */
    public boolean getBoolean(String key) {
        String val = getString(key);
        return "1".equals(val) || Boolean.parseBoolean(val);
    }

    /**
     * Reads the item at index from the holder's source.
     */
    public Item getItem(int index) {
        return ((LookupHolder) delegate).source.get(index);
    }

    /**
     * Leaves delegate null, which is what checkThread binds on.
     */
    public NotificationParams(int type) {
        this.type = type;
    }

    /**
     * Generic constructor for roles that have no dedicated one, such as role 21 in loadVersions.
     */
    public NotificationParams(int type, Object delegate) {
        this.type = type;
        this.delegate = delegate;
    }

    /**
     * Role 3; a null component is rejected up front.
     */
    public NotificationParams(MeasurementComponent component) {
        type = 3;
        Preconditions.checkNotNull(component);
        this.delegate = component;
    }

    /**
     * Role 5; name is not stored.
     */
    public NotificationParams(UploadController controller, String name) {
        type = 5;
        this.delegate = controller;
    }

    public NotificationParams(FragmentList fragments) {
        type = 2;
        this.delegate = fragments;
    }

    /**
     * Role 0, used by the singleton. prepare runs before restore on the shared preference store.
     */
    public NotificationParams(Context context) {
        type = 0;
        PreferenceStore store = PreferenceStore.getInstance(context);
        delegate = store;
        store.prepare();
        store.restore();
    }

    /**
     * Role 16, used by the notification getters. Null is rejected, and the mappings are copied so
     * later changes to the caller's Bundle are not seen.
     */
    public NotificationParams(Bundle data) {
        type = 16;
        if (data == null) {
            throw new NullPointerException("data");
        }
        delegate = new Bundle(data);
    }
}
