/*
 * Gates behavior on the API level: TIRAMISU is 33, so 33 and up return true.
 */
package platform;

import android.os.Build;

public final class Platform {
    /** The platform keeps app locales from API 33. */
    public static boolean usesPlatformLocales() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU;
    }
}
