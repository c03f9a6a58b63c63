/*
 * Wraps one item view; removed starts false and recyclable true, and setIsRecyclable overwrites
 * the flag instead of counting calls.
 */
package recycler;

import android.view.View;

/** A list item's holder: its view and whether it is removed or may be recycled. */
public class ViewHolder {
    public final View itemView;
    public boolean removed;
    public boolean recyclable = true;

    public ViewHolder(View itemView) {
        this.itemView = itemView;
    }

    public boolean isRemoved() {
        return removed;
    }

    public void setIsRecyclable(boolean recyclable) {
        this.recyclable = recyclable;
    }
}
