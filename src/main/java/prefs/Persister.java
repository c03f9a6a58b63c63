/*
 * Pairs an in-memory ArrayDeque of strings with the preferences, key and separator used to store
 * it; all but the queue's contents are fixed at construction.
 */
package prefs;

import android.content.SharedPreferences;
import java.util.ArrayDeque;

/** A queue of strings persisted in preferences under key, each entry followed by separator. */
public class Persister {
    public final ArrayDeque<String> queue = new ArrayDeque<>();
    public final SharedPreferences prefs;
    public final String key, separator;

    public Persister(SharedPreferences prefs, String key, String separator) {
        this.prefs = prefs;
        this.key = key;
        this.separator = separator;
    }
}
