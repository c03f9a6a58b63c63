/*
 * Static helpers. One maps a font file reached through the content resolver into read-only memory;
 * the other writes debug messages under a fixed log tag.
 */
package util;

import android.content.Context;
import android.net.Uri;
import android.util.Log;
import java.io.FileInputStream;
import java.nio.MappedByteBuffer;
import java.nio.channels.FileChannel;

public final class Util {
    /** Maps the font file at uri into memory, or null when it can't be opened. */
    public static MappedByteBuffer mapFont(Context context, Uri uri) {
        // The resolver opens files and provider files as FileInputStreams.
        try (FileInputStream in = (FileInputStream) context.getContentResolver().openInputStream(uri);
             FileChannel channel = in.getChannel()) {
            // Maps the whole file, from offset 0 to its current size. A mapping stays valid after
            // its channel is closed, so closing the channel and stream here leaves the buffer
            // usable.
            return channel.map(FileChannel.MapMode.READ_ONLY, 0, channel.size());
        } catch (Exception e) {
            // Any failure to open, cast or map the file returns null instead of throwing.
            return null;
        }
    }

    /**
     * Logs at debug level only.
     */
    public static void log(String message) {
        Log.d("FIAM.Headless", message);
    }
}
