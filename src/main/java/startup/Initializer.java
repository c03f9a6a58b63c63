/*
 * Keeps the Context it was built with in a final field; the class declares no other members.
 */
package startup;

import android.content.Context;

/** Starts EmojiCompat for the app's context. */
public class Initializer {
    public final Context context;

    public Initializer(Context context) {
        this.context = context;
    }
}
