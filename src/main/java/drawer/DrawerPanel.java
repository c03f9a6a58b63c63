/*
 * A FrameLayout whose drawers keep their open and lock state in their own LayoutParams. Opening
 * and closing set the flag and show or hide the view at once.
 */
package drawer;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

/** A panel whose drawer views slide in; each drawer's state lives in its layout params. */
public class DrawerPanel extends FrameLayout {
    public DrawerPanel(Context context) {
        super(context);
    }

    public static boolean isDrawerOpen(View drawer) {
        return params(drawer).open;
    }

    /** 0 unlocked, 1 locked closed, 2 locked open. */
    public int getLockMode(View drawer) {
        return params(drawer).lockMode;
    }

    public void openDrawer(View drawer) {
        params(drawer).open = true;
        drawer.setVisibility(VISIBLE);
    }

    public void closeDrawer(View drawer) {
        params(drawer).open = false;
        drawer.setVisibility(INVISIBLE);
    }

    private static LayoutParams params(View drawer) {
        // Throws ClassCastException if the drawer's params are another class; a view with no
        // params makes callers fail with NullPointerException.
        return (LayoutParams) drawer.getLayoutParams();
    }

    /** A drawer's edge, lock mode and open state. */
    public static class LayoutParams extends FrameLayout.LayoutParams {
        public boolean open;
        public int lockMode;

        public LayoutParams(int gravity) {
            // Drawers wrap their width, fill the height, and sit at the edge the gravity gives.
            super(WRAP_CONTENT, MATCH_PARENT, gravity);
        }
    }
}
