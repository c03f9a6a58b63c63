/*
 * Adds no behavior of its own; the constructor only passes context to the platform superclass.
 */
package menu;

import android.content.Context;

/** An action menu: the platform's full menu implementation. */
public class MenuBuilder extends com.android.internal.view.menu.MenuBuilder {
    public MenuBuilder(Context context) {
        super(context);
    }
}
