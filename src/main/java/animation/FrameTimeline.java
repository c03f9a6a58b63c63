/*
 * Reports an animation's size, each frame's duration by index, and its total duration in
 * milliseconds.
 */
package animation;

/** An animation's size and timing. */
public interface FrameTimeline {
    int getWidth();

    int getHeight();

    int getFrameDurationMs(int index);

    int getDurationMs();
}
