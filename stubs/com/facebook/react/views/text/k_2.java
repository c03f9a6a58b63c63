// Stand-in for React Native's text attribute props, read from a props buffer: only the font size (slot 4).
package com.facebook.react.views.text;

import props.PropsBuffer;

public class k_2 {
    public float fontSize = Float.NaN;

    public static k_2 b(PropsBuffer buffer) {
        k_2 props = new k_2();
        if (buffer.contains(4)) props.fontSize = (float) buffer.getDouble(4);
        return props;
    }
}
