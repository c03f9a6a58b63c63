/*
 * Builds a platform LocaleList from a comma-separated string of language tags.
 */
package appcompat;

import android.os.LocaleList;

public final class LocaleLists {
    public static LocaleList forLanguageTags(String tags) {
        return LocaleList.forLanguageTags(tags);
    }
}
