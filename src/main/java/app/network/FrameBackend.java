/*
 * Keeps an animated image with its target bounds and downscale flag. It works out the frame
 * durations and total length once, through FrameUtil.
 */
package app.network;

import android.graphics.Rect;
import drawables.FrameUtil;
import results.AnimatedResult;

/** Draws a decoded animation into bounds; its frame durations are worked out once. */
public class FrameBackend {
    public final AnimatedResult image;
    public final Rect bounds;
    public final boolean downscale;
    public final int[] frameDurationsMs;
    public final int durationMs;

    public FrameBackend(FrameUtil util, AnimatedResult image, Rect bounds, boolean downscale) {
        this.image = image;
        this.bounds = bounds;
        this.downscale = downscale;
        // The durations are raised to the util's minimum first, so the total below sums the raised
        // values.
        frameDurationsMs = util.getFrameDurationsMs(image);
        durationMs = util.getTotalDurationMs(frameDurationsMs);
    }
}
