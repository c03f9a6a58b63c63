package itemanimator;

import android.view.View;
import recycler.ViewHolder;

/** An item's position for an animation: its view's top-left. */
public class ItemHolderInfo {
    public int left, top;

    public ItemHolderInfo setFrom(ViewHolder holder) {
        View view = holder.itemView;
        left = view.getLeft();
        top = view.getTop();
        return this;
    }
}
