// Stand-in for gRPC's context: only the members this project calls.
package n5;

public class q_2 {
    public static final q_2 ROOT = new q_2();

    /** The current context; nothing here attaches another, so it is the root. */
    public static q_2 b() {
        return ROOT;
    }
}
