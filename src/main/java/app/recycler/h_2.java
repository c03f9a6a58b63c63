package app.recycler;

import java.util.ArrayList;

/**
 * The default item animator's state: pending removals (h), additions (i), moves (j) and changes
 * (k); batches being run for additions (l), moves (m) and changes (n); running removals (q).
 */
public class h_2 extends C_2 {
    public final ArrayList<U_2> h = new ArrayList<>();
    public final ArrayList<U_2> i = new ArrayList<>();
    public final ArrayList<g_2> j = new ArrayList<>();
    public final ArrayList<Object> k = new ArrayList<>();
    public final ArrayList<ArrayList> l = new ArrayList<>();
    public final ArrayList<ArrayList> m = new ArrayList<>();
    public final ArrayList<ArrayList> n = new ArrayList<>();
    public final ArrayList<U_2> q = new ArrayList<>();
}
