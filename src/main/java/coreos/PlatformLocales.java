/*
 * Holds a platform LocaleList and reports whether it is empty.
 */
package coreos;

import android.os.LocaleList;

/** The platform's LocaleList. */
public class PlatformLocales {
    public final LocaleList locales;

    public PlatformLocales(LocaleList locales) {
        this.locales = locales;
    }

    public boolean isEmpty() {
        return locales.isEmpty();
    }
}
