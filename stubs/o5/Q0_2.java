// Stand-in for gRPC's ManagedChannelImpl: its idle mode, name resolver and in-use tracking.
package o5;

import n5.n0_2;

public class Q0_2 {
    public static final n0_2 d0 = n0_2.m.h("Subchannel shutdown invoked");
    /** The load-balancer helper; null while idle. */
    public Object w;
    /** Stands for the pending calls in the in-use set. */
    public final Object B = new Object();
    public final Q_2 D_2 = new Q_2();
    public final ChannelLogger M = new ChannelLogger();
    public final StateManager r = new StateManager();
    public final E3.x0_2 W = new E3.x0_2();
    public final SyncContext m = new SyncContext();
    public NameResolver u = new NameResolver();
    /** Whether the name resolver is started. */
    public boolean v;

    /** Leaves idle mode: a new load-balancer helper, when there is none. */
    public void j() {
        if (w == null) {
            M.g(2, "Exiting idle mode");
            w = new Object();
        }
    }

    /** Stops name resolution and drops the load balancer; the resolver is kept only for an active channel. */
    public void m(boolean channelIsActive) {
        v = false;
        w = null;
        if (!channelIsActive) {
            u = null;
        }
    }
}
