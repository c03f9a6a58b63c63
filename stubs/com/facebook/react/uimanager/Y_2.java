// Stand-in for React Native's custom direct event name resolver: only the members this project calls.
package com.facebook.react.uimanager;

public interface Y_2 {
    /** The registration name of a custom direct event, else the name itself. */
    String f(String eventName);
}
