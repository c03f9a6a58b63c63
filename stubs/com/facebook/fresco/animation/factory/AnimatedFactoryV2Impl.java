// Stand-in for Fresco's animated image factory: the frame util it makes once (g) and its downscale flag (d).
package com.facebook.fresco.animation.factory;

import drawables.FrameUtil;

public class AnimatedFactoryV2Impl {
    public FrameUtil g;
    public final boolean d;

    public AnimatedFactoryV2Impl(boolean d) {
        this.d = d;
    }
}
