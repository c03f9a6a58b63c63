// Stand-in for EmojiCompat's metadata loader interface.
package androidx.emoji2.text;

public interface j_2 {
    /** Starts loading, reporting to callback. */
    void a(l_2 callback);
}
