// Stand-in for Kotlin's string helpers: hands on to kotlin-stdlib's StringsKt.
package p6;

import kotlin.text.StringsKt;

public final class k_2 {
    /** Index of ch from start, or -1; mask marks defaulted arguments and is not read. */
    public static int x(CharSequence text, char ch, int start, boolean ignoreCase, int mask) {
        return StringsKt.indexOf(text, ch, start, ignoreCase);
    }

    public static CharSequence P(CharSequence text) {
        return StringsKt.trim(text);
    }
}
