/*
 * Asks the package manager for content providers that handle the emoji font action and builds a
 * g_2 from the first one that ships in a system app.
 */
package providers;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.ProviderInfo;
import android.content.pm.ResolveInfo;
import androidx.emoji2.text.g_2;
import androidx.emoji2.text.o_2;
import support.FontProviderHelper;

/** Finds the system's emoji font provider. */
public final class FontProviders {
    /** The config loading from the first system app's emoji font provider, or null. */
    public static g_2 findProvider(Context context) {
        for (ResolveInfo info : context.getPackageManager().queryIntentContentProviders(new Intent("androidx.content.action.LOAD_EMOJI_FONT"), 0)) {
            ProviderInfo p = info.providerInfo;
            // Only providers in apps flagged FLAG_SYSTEM count; the null checks skip entries
            // without provider or application info.
            if (p != null && p.applicationInfo != null && (p.applicationInfo.flags & ApplicationInfo.FLAG_SYSTEM) != 0) {
                return new g_2(new o_2(context, p.authority, new FontProviderHelper()));
            }
        }
        // Returned when no matching system provider is installed, so callers must handle null.
        return null;
    }
}
