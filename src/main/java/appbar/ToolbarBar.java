/*
 * Wraps a Toolbar in a DecorToolbar and keeps the window callback beside it; the nested class only
 * holds the toolbar.
 */
package appbar;

import android.view.Window;
import android.widget.Toolbar;

/** An action bar shown by a toolbar: the toolbar and the window callback its menu reports to. */
public class ToolbarBar {
    public final DecorToolbar decorToolbar;
    public final Window.Callback windowCallback;

    public ToolbarBar(Toolbar toolbar, Window.Callback windowCallback) {
        decorToolbar = new DecorToolbar(toolbar);
        this.windowCallback = windowCallback;
    }

    /** The toolbar as the action bar sees it. */
    public static class DecorToolbar {
        public final Toolbar toolbar;

        /**
         * The constructor is package-private, so only code in this package can wrap a toolbar.
         */
        DecorToolbar(Toolbar toolbar) {
            this.toolbar = toolbar;
        }
    }
}
