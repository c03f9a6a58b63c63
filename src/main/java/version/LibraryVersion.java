/*
 * Immutable pair of library name and version string compared by value, so equal pairs collapse to
 * one entry in the HashSet that ComponentHolder keeps and VersionInfo formats as name/version.
 */
package version;

public final class LibraryVersion {
    public final String libraryName;
    public final String version;

    public LibraryVersion(String libraryName, String version) {
        this.libraryName = libraryName;
        // A null version is rejected at once with NullPointerException; libraryName is stored as
        // given.
        if (version == null) {
            throw new NullPointerException("Null version");
        }
        this.version = version;
    }

    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof LibraryVersion) {
            LibraryVersion other = (LibraryVersion) o;
            return libraryName.equals(other.libraryName)
                    && version.equals(other.version);
        }
        return false;
    }

    /**
     * Multiplies by 1000003 and XORs in each field's hash in turn, so instances that equals treats
     * as equal hash alike.
     */
    public int hashCode() {
        int h = 1;
        h *= 1000003;
        h ^= libraryName.hashCode();
        h *= 1000003;
        h ^= version.hashCode();
        return h;
    }

    public String toString() {
        return "LibraryVersion{"
                + "libraryName=" + libraryName + ", "
                + "version=" + version
                + "}";
    }
}
