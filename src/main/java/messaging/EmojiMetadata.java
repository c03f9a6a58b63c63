package messaging;

import android.graphics.Typeface;
import java.nio.ByteBuffer;

/** The emoji font's typeface and its emoji metadata. */
public record EmojiMetadata(Typeface typeface, ByteBuffer metadata) {
}
