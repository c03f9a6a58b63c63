/*
 * Casts the object to LocaleManager, then reads or sets the application locales; any other object
 * throws ClassCastException.
 */
package appcompat;

import android.app.LocaleManager;
import android.os.LocaleList;

/** LocaleManager calls (API 33) on a manager held as Object. */
public final class LocaleManagerCalls {
    public static LocaleList getApplicationLocales(Object manager) {
        return ((LocaleManager) manager).getApplicationLocales();
    }

    public static void setApplicationLocales(Object manager, LocaleList locales) {
        ((LocaleManager) manager).setApplicationLocales(locales);
    }
}
