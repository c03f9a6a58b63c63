/*
 * Same as MenuBuilder here: only the context reaches the platform superclass constructor.
 */
package menu;

import android.content.Context;

/** A window panel's menu: the platform's full menu implementation. */
public class PanelMenu extends com.android.internal.view.menu.MenuBuilder {
    public PanelMenu(Context context) {
        super(context);
    }
}
