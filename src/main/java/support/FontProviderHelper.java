/*
 * Queries a font content provider by its authority, asking for the _id and result_code columns of
 * rows that match the query. Only the first row is used. Its code and a content URI for the row
 * come back together as a FontResult.
 */
package support;

import android.content.ContentUris;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import fontrequest.FontResult;

/** Fetches fonts from a font provider. */
public class FontProviderHelper {
    /** The first font the provider at authority gives for query; code 1 (not found) when none. */
    public FontResult fetchFonts(Context context, String authority, String query) {
        // The URI carries only the content scheme and the authority. A row's id is appended to it
        // later.
        Uri uri = new Uri.Builder().scheme("content").authority(authority).build();
        try (Cursor c = context.getContentResolver().query(uri, new String[]{"_id", "result_code"}, "query = ?", new String[]{query}, null)) {
            // A null cursor and an empty cursor both give code 1 with no URI. The
            // try-with-resources block accepts a null resource.
            if (c == null || !c.moveToFirst()) {
                return new FontResult(1, null);
            }
            // The indexes follow the projection order, so 0 is _id and 1 is result_code. For
            // example, _id 42 gives the base URI with /42 appended.
            return new FontResult(c.getInt(1), ContentUris.withAppendedId(uri, c.getLong(0)));
        }
    }
}
