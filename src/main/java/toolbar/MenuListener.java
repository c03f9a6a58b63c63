/*
 * Callbacks from a toolbar menu, each given the PanelMenu involved; item selection answers with a
 * boolean.
 */
package toolbar;

import android.view.MenuItem;
import menu.PanelMenu;

/** Told of a toolbar menu's mode changes and item selections. */
public interface MenuListener {
    void onMenuModeChange(PanelMenu menu);

    boolean onMenuItemSelected(PanelMenu menu, MenuItem item);
}
