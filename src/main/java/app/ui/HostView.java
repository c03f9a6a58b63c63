/*
 * A FrameLayout that adds the given screen view as its child at construction and returns that view
 * on request.
 */
package app.ui;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

/** A view hosting its screen view among its children. */
public class HostView extends FrameLayout implements Host {
    final View screen;

    public HostView(Context context, View screen) {
        super(context);
        this.screen = screen;
        addView(screen);
    }

    public View getScreenView() {
        return screen;
    }
}
