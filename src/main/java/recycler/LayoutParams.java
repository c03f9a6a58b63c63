/*
 * Margin layout params plus a Rect of decoration insets that starts at zero on every side.
 */
package recycler;

import android.graphics.Rect;
import android.view.ViewGroup;

/** A list child's layout params: margins and the insets its item decorations add. */
public class LayoutParams extends ViewGroup.MarginLayoutParams {
    public final Rect mDecorInsets = new Rect();

    public LayoutParams(int width, int height) {
        super(width, height);
    }
}
