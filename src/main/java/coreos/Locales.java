/*
 * Wraps a PlatformLocales list; EMPTY wraps the platform's empty LocaleList and is created once,
 * when the class loads.
 */
package coreos;

import android.os.LocaleList;

/** A locale list over its platform list. */
public class Locales {
    public static final Locales EMPTY = new Locales(new PlatformLocales(LocaleList.getEmptyLocaleList()));
    public final PlatformLocales list;

    public Locales(PlatformLocales list) {
        this.list = list;
    }
}
