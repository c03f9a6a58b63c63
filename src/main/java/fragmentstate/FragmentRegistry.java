/*
 * Keeps fragments in a map keyed by each fragment's mWho; both lookups return null when no
 * fragment has that who.
 */
package fragmentstate;

import androidx.fragment.app.Fragment;
import java.util.HashMap;

/** The fragment manager's fragments, by who. */
public class FragmentRegistry {
    public final HashMap<String, Fragment> active = new HashMap<>();

    public void add(Fragment fragment) {
        // A second fragment with the same mWho replaces the first.
        active.put(fragment.mWho, fragment);
    }

    public Fragment findByWho(String who) {
        return active.get(who);
    }

    public Fragment findFragmentByWho(String who) {
        return findByWho(who);
    }
}
