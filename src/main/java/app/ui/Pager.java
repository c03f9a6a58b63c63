/*
 * A FrameLayout whose refresh requests a new layout pass and a redraw in one call.
 */
package app.ui;

import android.content.Context;
import android.widget.FrameLayout;

/** Shows pages; refresh lays them out again. */
public class Pager extends FrameLayout {
    public Pager(Context context) {
        super(context);
    }

    public void refresh() {
        requestLayout();
        invalidate();
    }
}
