// Stand-in for EmojiCompat's font request config: its metadata loader b.
package androidx.emoji2.text;

public class g_2 {
    public final j_2 b;

    public g_2(j_2 b) {
        this.b = b;
    }
}
