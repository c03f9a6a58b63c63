/*
 * A Page that wraps one fragment, set once at construction.
 */
package pageadapter;

import androidx.fragment.app.Fragment;
import pages.Page;

/** A page showing a fragment. */
public class FragmentPage implements Page {
    public final Fragment fragment;

    public FragmentPage(Fragment fragment) {
        this.fragment = fragment;
    }
}
