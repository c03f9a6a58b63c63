// Stand-in for React Native's JSBundleLoader: loads its bundle into a context.
package com.facebook.react.bridge;

public class JSBundleLoader {
    public final String sourceUrl;

    public JSBundleLoader(String sourceUrl) {
        this.sourceUrl = sourceUrl;
    }

    public void loadScript(ReactContext context) {
        context.sourceUrl = sourceUrl;
    }
}
