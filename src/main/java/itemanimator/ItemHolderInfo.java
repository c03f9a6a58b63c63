/*
 * Mutable left and top coordinates, both zero until a caller sets them.
 */
package itemanimator;

/** An item's position for an animation: its view's top-left. */
public class ItemHolderInfo {
    public int left, top;
}
