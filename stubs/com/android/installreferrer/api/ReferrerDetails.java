// Stand-in for Play's install-referrer details.
package com.android.installreferrer.api;

public class ReferrerDetails {
    /**
     * Play's class reads this from a Bundle instead.
     */
    final String referrer;

    ReferrerDetails(String referrer) {
        this.referrer = referrer;
    }

    public String getInstallReferrer() {
        return referrer;
    }
}
