/*
 * Runs one of twenty-nine short jobs, chosen by the type given at construction, against a single
 * target that each case casts. Several cases finish work started elsewhere. Case 0 is posted by
 * MultiTask case 0 and attaches a pending spec, case 5 posts the frame callback using the
 * Choreographer slot set by MultiTask case 6, and case 6 stores the install referrer after the
 * connection from MultiTask case 7 reports back. Case 11 loads the emoji font and reports through
 * the loader's callback. Other cases write a queue to shared preferences, end a slow messaging
 * service, sync per-app locales, refresh network capabilities, and nudge presenters, views and
 * queues.
 */
package app.runner;

import android.content.ComponentName;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Typeface;
import android.os.Build;
import android.os.LocaleList;
import android.util.Log;
import android.view.Choreographer;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import app.ui.Host;
import app.ui.HostView;
import app.ui.Pager;

import appcompat.ActivityDelegate;
import appcompat.BaseDelegate;
import appcompat.LocaleLists;
import appcompat.LocaleManagerCalls;

import collections.IndexIterator;

import com.facebook.react.fabric.mounting.SurfaceMountingManager;
import com.facebook.react.uimanager.UIManagerModule;
import com.facebook.react.uimanager.ViewManager;
import com.google.android.gms.internal.measurement.P1_2;
import com.swmansion.gesturehandler.react.RNGestureHandlerModule;

import common.CoordinatorTask;

import coreos.Locales;
import coreos.PlatformLocales;
import coreos.Tracing;

import dispatch.Dispatcher;

import emoji.EmojiLoadCallback;

import fontrequest.FontResult;

import frames.FrameScheduler;

import inapp.Toggle;

import java.io.PrintStream;
import java.lang.ref.WeakReference;
import java.nio.MappedByteBuffer;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

import jobs.JobState;

import messaging.EmojiMetadata;
import messaging.ServiceTimeout;

import metadata.MetadataParser;

import network.NetworkMonitor;

import nodes.Node;
import nodes.Queue;
import nodes.Source;
import nodes.TaskSink;

import platform.Platform;

import prefs.Persister;

import presenters.HostPresenter;
import presenters.ListPresenter;
import presenters.OverlayPresenter;
import presenters.PagePresenter;
import presenters.Presenter;
import presenters.TabPresenter;

import presenting.Holder;

import queueing.NodeTask;

import referrer.ReferrerClient;
import referrer.ReferrerListener;

import store.LocaleStore;

import support.FontProviderHelper;

import sync.Coordinator;

import typeface.TypefaceFactory;

import util.Util;

import work.WorkHandle;

public final class UiTask implements Runnable {

    public final Object target;
    public final int type;

    /**
     * The argument order is type then target.
     */
    public UiTask(int type, Object target) {
        this.type = type;
        this.target = target;
    }

    /**
     * Case 5: the callback is posted and scheduled is set under the scheduler's lock, so code
     * holding that lock sees scheduled true only after the post. source.value must already hold a
     * Choreographer.
     */
    private final void postFrame() {
        FrameScheduler frameScheduler = (FrameScheduler) this.target;
        synchronized (frameScheduler.lock) {
            ((Choreographer) frameScheduler.source.value).postFrameCallback(frameScheduler.frameCallback);
            frameScheduler.scheduled = true;
        }
    }

    /**
     * Case 11: returns at once when h is null. Otherwise it fetches fonts, accepts only status 0,
     * builds a typeface and a memory-mapped font buffer, parses metadata from the buffer, and
     * passes the result to onLoaded while synchronized on d. Every failure, including a bad
     * status, goes to onFailed instead, and b() is called after either outcome.
     */
    private final void loadEmojiTypeface() {
        androidx.emoji2.text.o_2 loader = (androidx.emoji2.text.o_2) this.target;
        synchronized (loader.d) {
            if (loader.h == null) {
                return;
            }
        }
        try {
            FontResult fetchFonts = loader.d();
            int statusCode = fetchFonts.statusCode;
            if (statusCode == 2) {
                synchronized (loader.d) {
                }
            }
            // Any status other than 0, including 2, becomes an exception so it reaches the failure
            // path; for example, status 1 gives "fetchFonts result is not OK. (1)".
            if (statusCode != 0) {
                throw new RuntimeException("fetchFonts result is not OK. (" + statusCode + ")");
            }
            EmojiMetadata emojiMetadata;
            try {
                Tracing.beginSection("EmojiCompat.FontRequestEmojiCompatConfig.buildTypeface");
                FontProviderHelper fontProviderHelper = loader.c;
                Context context = loader.a;
                Objects.requireNonNull(fontProviderHelper);
                Typeface typeface = TypefaceFactory.instance.createFromResults(context, new FontResult[]{fetchFonts}, 0);
                MappedByteBuffer mapFont = Util.mapFont(loader.a, fetchFonts.uri);
                // Both the mapped buffer and the typeface are needed; if either is null, the load
                // fails.
                if (mapFont == null || typeface == null) {
                    throw new RuntimeException("Unable to open file.");
                }
                // Each beginSection is matched by an endSection in a finally, so the trace
                // sections stay balanced when parsing or building throws.
                try {
                    Tracing.beginSection("EmojiCompat.MetadataRepo.create");
                    emojiMetadata = new EmojiMetadata(typeface, MetadataParser.read(mapFont));
                } finally {
                    Tracing.endSection();
                }
            } finally {
                Tracing.endSection();
            }
            // The callback is read again under the lock rather than reused from the first check;
            // if it is null by now, the metadata is dropped.
            synchronized (loader.d) {
                EmojiLoadCallback callback = loader.h;
                if (callback != null) {
                    callback.onLoaded(emojiMetadata);
                }
            }
            loader.b();
        } catch (Throwable th) {
            synchronized (loader.d) {
                EmojiLoadCallback callback2 = loader.h;
                if (callback2 != null) {
                    callback2.onFailed(th);
                }
            }
            loader.b();
        }
    }

    @Override
    public final void run() {
        switch (this.type) {
            // Case 0: pendingSpec is cleared after attach, so a second run finds null and does
            // nothing.
            case 0:
                RunnerHost runnerHost = (RunnerHost) this.target;
                P1_2 contextSpec = runnerHost.pendingSpec;
                if (contextSpec != null) {
                    runnerHost.attach(contextSpec);
                    runnerHost.pendingSpec = null;
                    return;
                }
                return;
            case 1:
                Toggle toggle = (Toggle) this.target;
                boolean enabled = toggle.enabled;
                // This equals enabled && !locked: an enabled toggle that is locked is switched
                // off, and every other combination keeps its value.
                toggle.enabled = (!enabled || !toggle.locked) && enabled;
                return;
            case 2:
                // Case 2: each queued entry is written followed by the separator, so the stored
                // string ends with one; entries a and b with separator "," give "a,b,", and an
                // empty queue stores "". commit() writes synchronously while the queue's lock is
                // held, so the stored string matches the queue at that moment.
                Persister persister = (Persister) this.target;
                synchronized (persister.queue) {
                    SharedPreferences.Editor editor = persister.prefs.edit();
                    String key = persister.key;
                    StringBuilder builder = new StringBuilder();
                    for (String entry : persister.queue) {
                        builder.append(entry);
                        builder.append(persister.separator);
                    }
                    editor.putString(key, builder.toString()).commit();
                }
                return;
            case 3:
                // Case 3: after the warning, the completion is completed with null so that
                // whatever awaits it can proceed, whether or not processing has finished.
                ServiceTimeout serviceTimeout = (ServiceTimeout) this.target;
                Log.w("FirebaseMessaging", "Service took too long to process intent: " + serviceTimeout.intent.getAction() + " finishing.");
                serviceTimeout.completion.complete(null);
                return;
            case 4:
                Coordinator coordinator = (Coordinator) this.target;
                // The coordinator's work is scheduled as a type-14 CoordinatorTask on its
                // scheduler rather than run here.
                CoordinatorTask coordinatorTask = new CoordinatorTask(14, coordinator);
                coordinator.scheduler.schedule(coordinatorTask);
                return;
            case 5:
                postFrame();
                return;
            case 6:
                // Case 6: reads the referrer string by reflection from the client connected in
                // MultiTask case 7, saves it under "installReferrer" with apply(), which writes
                // asynchronously, and then ends the connection. Any reflection failure is printed
                // and leaves the stored value unchanged.
                ReferrerClient referrerClient = ((ReferrerListener) this.target).client;
                try {
                    Log.d("InstallReferrerState", "OK");
                    Class clientClass = ReferrerClient.clientClass;
                    Object details = clientClass.getMethod("getInstallReferrer").invoke(referrerClient.rawClient);
                    String referrer = (String) ReferrerClient.detailsClass.getMethod("getInstallReferrer").invoke(details);
                    SharedPreferences.Editor edit = referrerClient.prefs.edit();
                    edit.putString("installReferrer", referrer);
                    edit.apply();
                    clientClass.getMethod("endConnection").invoke(referrerClient.rawClient);
                    return;
                } catch (Exception e) {
                    PrintStream printStream = System.err;
                    printStream.println("RNInstallReferrerClient exception. getInstallReferrer will be unavailable: " + e.getMessage());
                    e.printStackTrace(printStream);
                    return;
                }
            case 7:
                ((androidx.activity.g_2) this.target).invalidateOptionsMenu();
                return;
            case 8:
                androidx.activity.h_2.b((androidx.activity.h_2) this.target);
                return;
            case 9:
                ((androidx.activity.l_2) this.target).b();
                return;
            case 10:
                View view = (View) this.target;
                ((InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE)).showSoftInput(view, 0);
                return;
            case 11:
                loadEmojiTypeface();
                return;
            case 12:
                SurfaceMountingManager.a((SurfaceMountingManager) this.target);
                return;
            case 13:
                // Case 13: calls invalidate() on each view manager in list order.
                Iterator it = ((List) this.target).iterator();
                while (it.hasNext()) {
                    ((ViewManager) it.next()).invalidate();
                }
                return;
            case 14:
                // Below Android 13 nothing is synced, but localesSynced is still set to true at
                // the end.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    Context context = (Context) this.target;
                    ComponentName componentName = new ComponentName(context, "androidx.appcompat.app.AppLocalesMetadataHolderService");
                    // The component is enabled at the end of this block, which makes later runs
                    // skip the sync.
                    if (context.getPackageManager().getComponentEnabledSetting(componentName) != PackageManager.COMPONENT_ENABLED_STATE_ENABLED) {
                        Locales locales;
                        resolve:
                        {
                            // Locales come from the platform locale service when the platform
                            // manages them, otherwise from the locales stored on BaseDelegate,
                            // falling back to EMPTY when none are found.
                            if (Platform.usesPlatformLocales()) {
                                // Read the app locales from the locale service of the first live delegate.
                                Iterator iterator = BaseDelegate.activeDelegates.iterator();
                                while (true) {
                                    IndexIterator delegates = (IndexIterator) iterator;
                                    Object localeManager;
                                    if (delegates.hasNext()) {
                                        BaseDelegate delegate = (BaseDelegate) ((WeakReference) delegates.next()).get();
                                        // Cleared weak references and delegates without a context
                                        // are skipped; the first delegate that has a context
                                        // decides the result.
                                        if (delegate == null) {
                                            continue;
                                        }
                                        Context delegateContext = ((ActivityDelegate) delegate).context;
                                        if (delegateContext == null) {
                                            continue;
                                        }
                                        localeManager = delegateContext.getSystemService(Context.LOCALE_SERVICE);
                                    } else {
                                        localeManager = null;
                                    }
                                    if (localeManager != null) {
                                        LocaleList localeList = LocaleManagerCalls.getApplicationLocales(localeManager);
                                        locales = new Locales(new PlatformLocales(localeList));
                                        break resolve;
                                    }
                                    break;
                                }
                                // Reached when no usable delegate exists, or when the first usable
                                // delegate's locale service is null.
                                locales = Locales.EMPTY;
                            } else {
                                locales = BaseDelegate.storedLocales;
                                if (locales == null) {
                                    locales = Locales.EMPTY;
                                }
                            }
                        }
                        // The tags saved by LocaleStore are pushed to the platform only when no
                        // app locales are set, so existing platform locales are not overwritten
                        // here.
                        if (locales.list.isEmpty()) {
                            String tags = LocaleStore.readLocales(context);
                            Object localeManager = context.getSystemService(Context.LOCALE_SERVICE);
                            if (localeManager != null) {
                                LocaleManagerCalls.setApplicationLocales(localeManager, LocaleLists.forLanguageTags(tags));
                            }
                        }
                        // DONT_KILL_APP: enabling the component does not stop the process.
                        context.getPackageManager().setComponentEnabledSetting(componentName, PackageManager.COMPONENT_ENABLED_STATE_ENABLED, PackageManager.DONT_KILL_APP);
                    }
                }
                BaseDelegate.localesSynced = true;
                return;
            case 15:
                // Case 15: a SecurityException leaves capabilities unchanged and skips refresh().
                NetworkMonitor networkMonitor = (NetworkMonitor) this.target;
                try {
                    networkMonitor.capabilities = networkMonitor.connectivityManager.getNetworkCapabilities(networkMonitor.network);
                    networkMonitor.refresh();
                    return;
                } catch (SecurityException unused) {
                    return;
                }
            case 16:
                HostPresenter hostPresenter = (HostPresenter) this.target;
                hostPresenter.update();
                return;
            case 17:
                PagePresenter pagePresenter = (PagePresenter) this.target;
                pagePresenter.refresh();
                return;
            case 18:
                TabPresenter tabPresenter = (TabPresenter) this.target;
                tabPresenter.setActive(false);
                return;
            case 19:
                OverlayPresenter overlayPresenter = (OverlayPresenter) this.target;
                overlayPresenter.setActive(false);
                return;
            case 20:
                ListPresenter listPresenter = (ListPresenter) this.target;
                listPresenter.update();
                return;
            case 21:
                RNGestureHandlerModule.a((RNGestureHandlerModule) this.target);
                return;
            case 22:
                Holder holder = (Holder) this.target;
                Presenter presenter = holder.presenter;
                // Only a presenter in state 2 is deactivated and reset; a null presenter or any
                // other state is ignored.
                if (presenter == null || presenter.state != 2) {
                    return;
                }
                presenter.setActive(false);
                presenter.reset();
                return;
            case 23:
                Pager pager = (Pager) this.target;
                pager.refresh();
                return;
            case 24:
                Host host = (Host) this.target;
                // A null host is skipped; otherwise the host must be a HostView for the cast to
                // succeed.
                if (host != null) {
                    ((HostView) host).getScreenView().bringToFront();
                    return;
                }
                return;
            case 25:
                ((Dispatcher) this.target).flush();
                return;
            case 26:
                ((UIManagerModule) this.target).getUIImplementation().e(-1);
                return;
            case 27:
                // Case 27: the queue's work is cancelled only when its state is neither completed
                // nor cancelled, and pending is cleared whether or not there was any work.
                Queue queue = (Queue) this.target;
                WorkHandle workHandle = queue.task;
                if (workHandle != null) {
                    JobState jobState = workHandle.state;
                    if (!jobState.completed && !jobState.cancelled) {
                        workHandle.cancel();
                    }
                }
                queue.pending = null;
                return;
            default:
                // Any type above 27 enqueues a type-21 NodeTask for the source's node on that
                // node's sink, which must be a Queue.
                Node node = ((Source) this.target).node;
                TaskSink sink = node.sink;
                NodeTask nodeTask = new NodeTask(21, node);
                ((Queue) sink).enqueue(nodeTask);
                return;
        }
    }
}
