/*
 * An activity's delegate: it holds the activity's context and window, and reports the action
 * menu's closing to the window callback.
 */
package appcompat;

import android.content.Context;
import android.view.Window;
import menu.MenuBuilder;

/** An activity's appcompat delegate: its context and window. */
public class ActivityDelegate extends BaseDelegate {
    public final Context context;
    public final Window window;
    boolean closingActionMenu;

    public ActivityDelegate(Context context, Window window) {
        this.context = context;
        this.window = window;
    }

    /** Tells the window callback that the action menu panel (108) closed, once per closing. */
    public void checkCloseActionMenu(MenuBuilder menu) {
        // The flag blocks re-entry: a close reported while the callback is still running returns
        // at once, so the callback is not told twice.
        if (closingActionMenu) {
            return;
        }
        closingActionMenu = true;
        Window.Callback callback = window.getCallback();
        if (callback != null) {
            callback.onPanelClosed(108, menu);
        }
        closingActionMenu = false;
    }
}
