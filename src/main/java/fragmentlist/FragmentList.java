/*
 * A plain list of fragments whose getCount is simply its size.
 */
package fragmentlist;

import androidx.fragment.app.Fragment;
import java.util.ArrayList;

/** A pager's fragments, in page order. */
public class FragmentList extends ArrayList<Fragment> {
    public int getCount() {
        return size();
    }
}
