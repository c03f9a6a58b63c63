// Stand-in for androidx's StaggeredGridLayoutManager: only its check for gaps between spans.
package androidx.recyclerview.widget;

public class StaggeredGridLayoutManager {
    public final RecyclerView recyclerView;
    /** Set when a span ended short of the others. */
    public boolean gapsFound;

    public StaggeredGridLayoutManager(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
    }

    /** Checks for gaps: when there are some, asks its list for a new layout. */
    public boolean w0() {
        // Gaps come from this flag; androidx inspects the spans itself.
        if (!gapsFound) {
            return false;
        }
        gapsFound = false;
        recyclerView.requestLayout();
        return true;
    }
}
