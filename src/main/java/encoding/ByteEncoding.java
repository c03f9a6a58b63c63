/*
 * Turns bytes into text using a 16-character alphabet: HEX uses upper-case digits, and lowerCase
 * returns a copy with the alphabet lowered.
 */
package encoding;

import java.util.Locale;

/** Bytes to text, two alphabet characters a byte, high half first. */
public final class ByteEncoding {
    public static final ByteEncoding HEX = new ByteEncoding("0123456789ABCDEF");
    private final String alphabet;

    private ByteEncoding(String alphabet) {
        this.alphabet = alphabet;
    }

    public ByteEncoding lowerCase() {
        return new ByteEncoding(alphabet.toLowerCase(Locale.ROOT));
    }

    public String encode(byte[] bytes) {
        StringBuilder text = new StringBuilder(bytes.length * 2);
        for (byte b : bytes) {
            // Masking with 15 after the shift drops sign extension, so byte -1 gives index 15
            // twice, which is FF with HEX.
            text.append(alphabet.charAt((b >> 4) & 15)).append(alphabet.charAt(b & 15));
        }
        return text.toString();
    }
}
