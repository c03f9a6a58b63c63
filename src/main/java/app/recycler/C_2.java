package app.recycler;

/** A list's item animator: add (c), remove (d), move (e) and change (f) durations in ms. */
public abstract class C_2 {
    public long c = 120, d = 120, e = 250, f = 250;
}
