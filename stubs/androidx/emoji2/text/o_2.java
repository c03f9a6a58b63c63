// Stand-in for EmojiCompat's font request loader: fetches the emoji font from a provider on its executor.
package androidx.emoji2.text;

import android.content.Context;
import app.runner.UiTask;
import emoji.EmojiLoadCallback;
import fontrequest.FontResult;
import java.util.concurrent.Executor;
import support.FontProviderHelper;

public class o_2 implements j_2 {
    public final Context a;
    /** The provider's authority. */
    public final String e;
    public final FontProviderHelper c;
    public final Object d = new Object();
    public Executor f;
    public EmojiLoadCallback h;

    public o_2(Context a, String e, FontProviderHelper c) {
        this.a = a;
        this.e = e;
        this.c = c;
    }

    @Override
    public void a(l_2 callback) {
        Executor executor;
        synchronized (d) {
            h = callback;
            executor = f;
        }
        // A null executor throws here; androidx creates its own background executor when none was
        // set.
        executor.execute(new UiTask(11, this));
    }

    /** Cleanup: drops the callback and executor. */
    public void b() {
        synchronized (d) {
            h = null;
            f = null;
        }
    }

    /** Fetches the emoji font. */
    public FontResult d() {
        return c.fetchFonts(a, e, "emojicompat-emoji-font");
    }
}
