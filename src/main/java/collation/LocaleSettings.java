/*
 * Settings that name one Locale; validation fails only when the locale is null, and nothing else
 * about it is checked.
 */
package collation;

import errors.ConfigurationException;
import java.util.Locale;

/** Collation settings for a locale. */
public class LocaleSettings implements CollationSettings {
    public final Locale locale;

    public LocaleSettings(Locale locale) {
        this.locale = locale;
    }

    @Override
    public void validate() throws ConfigurationException {
        if (locale == null) {
            throw new ConfigurationException("Collation needs a locale");
        }
    }
}
