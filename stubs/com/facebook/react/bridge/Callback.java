// Stand-in for React Native's Callback: the JavaScript side's function, handed in by the caller.
package com.facebook.react.bridge;

public interface Callback {
    void invoke(Object... args);
}
