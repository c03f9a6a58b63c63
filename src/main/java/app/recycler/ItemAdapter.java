package app.recycler;

import android.view.ViewGroup;

import app.recycler.U_2;
import app.recycler.z_2;

public abstract class ItemAdapter {
    public final z_2 observers = new z_2();

    /**
     * Off by default.
     */
    public boolean hasStableIds = false;

    /**
     * Returns -1 for every position unless overridden.
     */
    public long getItemId(int position) { return -1L; }

    public abstract U_2 createViewHolder(ViewGroup parent);

    public abstract void bindViewHolder(U_2 holder, int position);

    public abstract int getItemCount();
}
