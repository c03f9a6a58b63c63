/*
 * Records a holder together with the coordinates it moves from and to, kept until its move
 * animation runs.
 */
package app.recycler;

import recycler.ViewHolder;

/** A pending move: the holder and its from and to positions. */
public class MoveInfo {
    public final ViewHolder holder;
    public final int fromX, fromY, toX, toY;

    public MoveInfo(ViewHolder holder, int fromX, int fromY, int toX, int toY) {
        this.holder = holder;
        this.fromX = fromX;
        this.fromY = fromY;
        this.toX = toX;
        this.toY = toY;
    }
}
