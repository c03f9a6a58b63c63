/*
 * Lowercases a header name with the root locale and rejects any character that is not in the
 * allowed set.
 */
package metadata;

import java.util.BitSet;
import java.util.Locale;

/** A header name, lower-cased; it may use only the characters in VALID_CHARS. */
public class HeaderKey {
    public static final BitSet VALID_CHARS = new BitSet();

    static {
        VALID_CHARS.set('-');
        VALID_CHARS.set('_');
        VALID_CHARS.set('.');
        // BitSet.set takes an exclusive end, so the +1 includes '9' and 'z'.
        VALID_CHARS.set('0', '9' + 1);
        VALID_CHARS.set('a', 'z' + 1);
    }

    public final String name;

    public HeaderKey(String name) {
        // Lowering first means "Content-Type" passes as "content-type", while a space or ':'
        // throws.
        this.name = name.toLowerCase(Locale.ROOT);
        for (char c : this.name.toCharArray()) {
            if (!VALID_CHARS.get(c)) throw new IllegalArgumentException("Invalid character '" + c + "' in header name " + name);
        }
    }
}
