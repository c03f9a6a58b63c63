/*
 * Holds the AppInstance that the identifying headers are taken from.
 */
package headers;

import appcore.AppInstance;

/** Provides the request headers that identify the app. */
public class HeaderModule {
    public final AppInstance app;

    public HeaderModule(AppInstance app) {
        this.app = app;
    }
}
