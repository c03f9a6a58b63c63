/*
 * Abstract adapter contract: subclasses create and bind view holders and report the item count,
 * while item ids default to -1 and stable ids start off.
 */
package app.recycler;

import android.view.ViewGroup;

import recycler.ViewHolder;

public abstract class ItemAdapter {
    public final AdapterDataObservable observers = new AdapterDataObservable();

    public boolean hasStableIds = false;

    public long getItemId(int position) { return -1L; }

    public abstract ViewHolder createViewHolder(ViewGroup parent);

    public abstract void bindViewHolder(ViewHolder holder, int position);

    public abstract int getItemCount();
}
