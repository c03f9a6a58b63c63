/*
 * Raises each frame duration to at least a minimum, and sums the durations.
 */
package drawables;

import results.AnimatedResult;

/** Works out an animation's timing; a frame shorter than the minimum is shown for the minimum. */
public class FrameUtil {
    public final int minFrameDurationMs;

    public FrameUtil(int minFrameDurationMs) {
        this.minFrameDurationMs = minFrameDurationMs;
    }

    public int[] getFrameDurationsMs(AnimatedResult image) {
        int[] durations = image.getFrameDurations();
        for (int i = 0; i < durations.length; i++) {
            // The array from getFrameDurations is changed in place; e.g. a minimum of 20 turns
            // {10, 50} into {20, 50}.
            durations[i] = Math.max(durations[i], minFrameDurationMs);
        }
        return durations;
    }

    public int getTotalDurationMs(int[] durations) {
        int total = 0;
        // The sum is an int, so a total past Integer.MAX_VALUE wraps to a negative number.
        for (int d : durations) total += d;
        return total;
    }
}
