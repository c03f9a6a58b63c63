package app.recycler;

/** A pending move: the holder (a) and its from and to positions. */
public class g_2 {
    public final U_2 a;
    public final int b, c, d, e;

    public g_2(U_2 a, int fromX, int fromY, int toX, int toY) {
        this.a = a;
        this.b = fromX;
        this.c = fromY;
        this.d = toX;
        this.e = toY;
    }
}
