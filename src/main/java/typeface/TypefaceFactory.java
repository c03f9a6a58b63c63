/*
 * Opens the first fetched font's URI through the content resolver and builds a Typeface from the
 * stream's file descriptor with the requested style. One shared instance is provided.
 */
package typeface;

import android.content.Context;
import android.graphics.Typeface;
import fontrequest.FontResult;
import java.io.FileInputStream;

/** Builds typefaces from fetched fonts. */
public class TypefaceFactory {
    public static final TypefaceFactory instance = new TypefaceFactory();

    /** The typeface of the first font in style, or null when its file can't be read. */
    public Typeface createFromResults(Context context, FontResult[] fonts, int style) {
        // Only fonts[0] is read. An empty array, a missing file or a stream that isn't a
        // FileInputStream throws, and the catch turns that into null.
        try (FileInputStream in = (FileInputStream) context.getContentResolver().openInputStream(fonts[0].uri)) {
            // The Typeface is built while the descriptor is still open; the stream is closed
            // afterwards.
            return Typeface.create(new Typeface.Builder(in.getFD()).build(), style);
        } catch (Exception e) {
            return null;
        }
    }
}
