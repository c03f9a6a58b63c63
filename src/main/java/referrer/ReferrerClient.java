/*
 * Resolves the referrer API classes once, at class load, and opens the device-info preferences
 * file in private mode for each instance.
 */
package referrer;

import android.content.Context;
import android.content.SharedPreferences;

/** Reads the install referrer through the Play install-referrer library, reached by reflection. */
public class ReferrerClient {
    public static Class<?> clientClass, listenerClass, detailsClass;

    static {
        // Lookups run in order, so if the second one fails, clientClass is set while listenerClass
        // and detailsClass stay null.
        try {
            clientClass = Class.forName("com.android.installreferrer.api.InstallReferrerClient");
            listenerClass = Class.forName("com.android.installreferrer.api.InstallReferrerStateListener");
            detailsClass = Class.forName("com.android.installreferrer.api.ReferrerDetails");
        } catch (Exception e) {
            System.err.println("RNInstallReferrerClient exception. 'installreferrer' APIs are unavailable.");
        }
    }

    public final SharedPreferences prefs;
    public Object rawClient, listener;

    public ReferrerClient(Context context) {
        // Mode 0 is MODE_PRIVATE, so only this app can read the file.
        prefs = context.getSharedPreferences("react-native-device-info", 0);
    }
}
