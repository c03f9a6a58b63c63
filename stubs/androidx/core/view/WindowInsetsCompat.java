// Stand-in for androidx's WindowInsetsCompat: wraps the platform's WindowInsets.
package androidx.core.view;

import android.view.WindowInsets;
import java.util.Objects;

public class WindowInsetsCompat {
    /**
     * Public here; androidx keeps the platform insets private behind toWindowInsets().
     */
    public final WindowInsets insets;

    public WindowInsetsCompat(WindowInsets insets) {
        this.insets = insets;
    }

    public int getSystemWindowInsetTop() {
        return insets.getSystemWindowInsetTop();
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof WindowInsetsCompat && Objects.equals(insets, ((WindowInsetsCompat) o).insets);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(insets);
    }
}
