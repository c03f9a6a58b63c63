// Stand-in for gRPC's name resolver: counts the resolutions asked of it.
package o5;

public class NameResolver {
    public int refreshes;

    /** Asks for a new resolution. */
    public void n() {
        refreshes++;
    }
}
