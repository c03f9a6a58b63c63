package app.recycler;

/** A pending change: the changed item's holder (a). */
public class f_2 {
    public final U_2 a;

    public f_2(U_2 a) {
        this.a = a;
    }
}
