/*
 * Base for item animators; its four millisecond durations are public and can be changed.
 */
package app.recycler;

/** A list's item animator: its add, remove, move and change durations in ms. */
public abstract class ItemAnimator {
    public long mAddDuration = 120, mRemoveDuration = 120, mMoveDuration = 250, mChangeDuration = 250;
}
