// Stand-in for gRPC's delayed client transport: the picker its pending streams wait on.
package o5;

public class Q_2 {
    public Object picker;

    /** Takes a new picker; with null the pending streams wait for the next one. */
    public void i(Object picker) {
        this.picker = picker;
    }
}
