/*
 * Formats sets of LibraryVersion as a user-agent style string: the constructor joins the initial
 * set once, and getUserAgent appends whatever the holder's version set contains at call time.
 */
package version;

import java.util.Iterator;
import java.util.Set;

public final class VersionInfo {

    public final String versionString;
    public final ComponentHolder holder;

    public VersionInfo(Set<LibraryVersion> versions, ComponentHolder holder) {
        this.versionString = joinVersions(versions);
        this.holder = holder;
    }

    /**
     * Joins name/version pairs with single spaces in the set's iteration order; (core, 1.0) and
     * (net, 2.1) give "core/1.0 net/2.1", and an empty set gives an empty string.
     */
    public static String joinVersions(Set<LibraryVersion> versions) {
        StringBuilder builder = new StringBuilder();
        Iterator<LibraryVersion> iter = versions.iterator();

        while (iter.hasNext()) {
            LibraryVersion version = iter.next();
            builder.append(version.libraryName).append('/').append(version.version);

            if (iter.hasNext()) {
                builder.append(' ');
            }
        }

        return builder.toString();
    }

    /**
     * Extras are re-read on every call, and the separating space is added only when the extra set
     * is non-empty, so no trailing space appears.
     */
    public String getUserAgent() {
        Set<LibraryVersion> extraVersions = holder.getVersions();
        if (extraVersions.isEmpty()) {
            return versionString;
        }

        return versionString + " " + joinVersions(extraVersions);
    }
}
