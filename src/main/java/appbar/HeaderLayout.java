/*
 * A LinearLayout that keeps the last window insets it was given and a status bar foreground
 * drawable.
 */
package appbar;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.LinearLayout;
import androidx.core.view.WindowInsetsCompat;

/** An app bar layout: the window insets it keeps and the status bar foreground drawn under them. */
public class HeaderLayout extends LinearLayout {
    public WindowInsetsCompat lastInsets;
    public Drawable statusBarForeground;

    public HeaderLayout(Context context) {
        super(context);
    }

    public int getTopInset() {
        // Until any insets are stored, the top inset counts as 0.
        return lastInsets != null ? lastInsets.getSystemWindowInsetTop() : 0;
    }
}
