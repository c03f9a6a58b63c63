/*
 * Has a single method, so a lambda or method reference can supply the action.
 */
package tools.widget;

import android.view.View;

/** A widget's action on one of its views; true when it was done. */
public interface WidgetCallback {
    boolean perform(View view);
}
