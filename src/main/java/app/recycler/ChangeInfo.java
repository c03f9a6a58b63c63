/*
 * Records the holder of one item whose change is waiting to be animated.
 */
package app.recycler;

import recycler.ViewHolder;

/** A pending change: the changed item's holder. */
public class ChangeInfo {
    public final ViewHolder holder;

    public ChangeInfo(ViewHolder holder) {
        this.holder = holder;
    }
}
