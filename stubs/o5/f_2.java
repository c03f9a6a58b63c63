// Stand-in for gRPC's posted subchannel task: kind 18 shuts the subchannel (m) down with the status.
package o5;

import n5.n0_2;

public class f_2 implements Runnable {
    public final Object m;
    public final int kind;
    public final n0_2 status;

    public f_2(u0_2 m, int kind, n0_2 status) {
        this.m = m;
        this.kind = kind;
        this.status = status;
    }

    @Override
    public void run() {
        if (kind == 18) {
            ((u0_2) m).shutdown(status);
        }
    }
}
