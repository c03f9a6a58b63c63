/*
 * Callbacks from a menu presenter, each given the MenuBuilder concerned; openMenu answers with a
 * boolean.
 */
package widget;

import menu.MenuBuilder;

/** Told when a menu presenter opens a submenu or closes its menu. */
public interface MenuPresenterCallback {
    boolean openMenu(MenuBuilder menu);

    void onCloseMenu(MenuBuilder menu, boolean allMenusAreClosing);
}
