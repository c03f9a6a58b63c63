/*
 * Walks the OpenType table directory to the meta table, then through its data maps, and returns a
 * slice over the Emji data.
 */
package metadata;

import java.io.IOException;
import java.nio.ByteBuffer;

/** Reads a font's emoji metadata: the "Emji" entry of its OpenType meta table. */
public final class MetadataParser {
    public static ByteBuffer read(ByteBuffer font) throws IOException {
        // The duplicate has its own position, so the caller's buffer does not move, although the
        // slice still shares its bytes.
        ByteBuffer b = font.duplicate();
        int tables = b.getShort(4) & 0xffff;
        for (int i = 0; i < tables; i++) {
            // Records are 16 bytes each, starting at 12; for i 2 that is 44, and the table's
            // offset sits at 52.
            int record = 12 + 16 * i;
            if (b.getInt(record) == 0x6d657461) { // "meta"
                int meta = b.getInt(record + 8);
                for (int j = 0; j < b.getInt(meta + 12); j++) {
                    int map = meta + 16 + 12 * j;
                    if (b.getInt(map) == 0x456d6a69) { // "Emji"
                        // The map's offset counts from the meta table's start, and the slice is
                        // limited to the map's length.
                        return b.position(meta + b.getInt(map + 4)).slice().limit(b.getInt(map + 8));
                    }
                }
            }
        }
        throw new IOException("Cannot read metadata.");
    }
}
