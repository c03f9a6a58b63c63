// Stand-in for androidx's window insets controller: sets the status bar's light appearance on the real window.
package androidx.core.view;

import android.view.View;
import android.view.Window;
import android.view.WindowInsetsController;

public class B0_2 {
    public final Window window;
    public final View view;

    /** API 30 and up: the window's own insets controller. */
    public B0_2(Window window) {
        this(window, null);
    }

    /** Below API 30: the decor view's system UI flags. */
    public B0_2(Window window, View view) {
        this.window = window;
        this.view = view;
    }

    public void n(boolean light) {
        if (view == null) {
            int flag = WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS;
            window.getInsetsController().setSystemBarsAppearance(light ? flag : 0, flag);
            return;
        }
        int flags = view.getSystemUiVisibility();
        int flag = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        // Only this flag changes; androidx also clears translucent status and sets the
        // bar-background window flag.
        view.setSystemUiVisibility(light ? flags | flag : flags & ~flag);
    }
}
