// Stand-in for React Native's view manager.
package com.facebook.react.uimanager;

public class ViewManager {
    public boolean invalidated;

    public void invalidate() {
        invalidated = true;
    }
}
