package app.recycler;

import android.view.View;

/** A list item's view holder: its view is a. */
public class U_2 {
    public final View a;

    public U_2(View a) {
        this.a = a;
    }
}
