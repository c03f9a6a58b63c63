/*
 * Builds the platform InputContentInfo once, in the constructor, from the content Uri, its
 * description and the link Uri, and exposes it as info.
 */
package input;

import android.content.ClipDescription;
import android.net.Uri;
import android.view.inputmethod.InputContentInfo;

/** Content an input method commits, as the platform's InputContentInfo (API 25 and up). */
public class PlatformContentInfo {
    public final InputContentInfo info;

    public PlatformContentInfo(Uri contentUri, ClipDescription description, Uri linkUri) {
        info = new InputContentInfo(contentUri, description, linkUri);
    }
}
