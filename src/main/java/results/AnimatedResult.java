/*
 * Holds a decoded animation's size, loop count and per-frame durations in final fields. The frame
 * count is not stored; it is the length of the durations array.
 */
package results;

/** A decoded animated image: its size, loop count and each frame's duration. */
public class AnimatedResult {
    private final int width, height, loopCount;
    private final int[] frameDurations;

    public AnimatedResult(int width, int height, int loopCount, int[] frameDurations) {
        this.width = width;
        this.height = height;
        this.loopCount = loopCount;
        this.frameDurations = frameDurations;
    }

    public int getWidth() { return width; }

    public int getHeight() { return height; }

    /**
     * For example, durations {100, 100, 50} give 3 frames.
     */
    public int getFrameCount() { return frameDurations.length; }

    public int getLoopCount() { return loopCount; }

    /**
     * Callers get a copy and can't change the stored durations. The constructor keeps the array it
     * was given.
     */
    public int[] getFrameDurations() { return frameDurations.clone(); }
}
