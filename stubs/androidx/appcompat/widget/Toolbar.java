// Stand-in for appcompat's Toolbar: only showing its overflow menu.
package androidx.appcompat.widget;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

public class Toolbar extends ViewGroup {
    /** The overflow menu's view; null while there is no menu. */
    public View menuView;

    public Toolbar(Context context) {
        super(context);
    }

    /** Shows the overflow menu; false when there is none. */
    public boolean v() {
        if (menuView == null) {
            return false;
        }
        // Only makes the view visible; appcompat asks the menu view to show its overflow.
        menuView.setVisibility(VISIBLE);
        return true;
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
    }
}
