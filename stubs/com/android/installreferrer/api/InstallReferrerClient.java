// Stand-in for Play's install-referrer client: connects at once and gives the referrer the caller set.
package com.android.installreferrer.api;

import android.content.Context;

public class InstallReferrerClient {
    public static String referrer;
    public boolean connected;

    public static Builder newBuilder(Context context) {
        return new Builder();
    }

    public static class Builder {
        public InstallReferrerClient build() {
            return new InstallReferrerClient();
        }
    }

    public void startConnection(InstallReferrerStateListener listener) {
        connected = true;
        // Always reports OK at once; the real client binds a service and answers later.
        listener.onInstallReferrerSetupFinished(0);
    }

    public ReferrerDetails getInstallReferrer() {
        return new ReferrerDetails(referrer);
    }

    public void endConnection() {
        connected = false;
    }
}
