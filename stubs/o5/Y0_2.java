// Stand-in for gRPC's client transport: its shutdown status and keep-alive pings.
package o5;

import n5.n0_2;

public class Y0_2 {
    public n0_2 shutdownStatus;
    public int pings;

    /** Shuts down with the status. */
    public void b(n0_2 status) {
        shutdownStatus = status;
    }

    /** Sends a keep-alive ping. */
    public void m() {
        pings++;
    }
}
