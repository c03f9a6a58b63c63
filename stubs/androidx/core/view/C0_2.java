// Stand-in for androidx's window insets controller on API 26 to 29.
package androidx.core.view;

import android.view.View;
import android.view.Window;

public class C0_2 extends B0_2 {
    public C0_2(Window window, View view) {
        super(window, view);
    }
}
