// Stand-in for gRPC's InternalSubchannel: its executor (k), the transport being closed after an
// address change (r, with its scheduled task q) and its shutdown status.
package o5;

import java.util.concurrent.Executor;
import n5.n0_2;

public class u0_2 {
    public final Executor k;
    public Object q;
    public Y0_2 r;
    public n0_2 shutdownStatus;

    public u0_2(Executor k) {
        this.k = k;
    }

    public void shutdown(n0_2 status) {
        shutdownStatus = status;
    }
}
