// Stand-in for Play services' internal pair: two values, l and m.
package com.google.android.gms.internal.measurement;

public class P1_2 {
    public final Object l, m;

    public P1_2(Object l, Object m) {
        this.l = l;
        this.m = m;
    }
}
