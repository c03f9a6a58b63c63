/*
 * Immutable pair of a fetch's status code and the Uri of the fetched font.
 */
package fontrequest;

import android.net.Uri;

/** A fetched font: its result code (0 is OK) and file. */
public class FontResult {
    public final int statusCode;
    public final Uri uri;

    public FontResult(int statusCode, Uri uri) {
        this.statusCode = statusCode;
        this.uri = uri;
    }
}
