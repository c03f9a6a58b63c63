/*
 * Immutable record of a native library's int kind, its name and its version string, stored exactly
 * as passed.
 */
package nativelibs;

/** A native library in the manifest: its kind, name and version. */
public class LibraryEntry {
    public final int kind;
    public final String name;
    public final String version;

    public LibraryEntry(int kind, String name, String version) {
        this.kind = kind;
        this.name = name;
        this.version = version;
    }
}
