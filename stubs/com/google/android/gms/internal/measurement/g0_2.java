// Stand-in for Play services' measurement event listener proxy: wraps the app's listener.
package com.google.android.gms.internal.measurement;

import measurementapi.OnEventListener;

public class g0_2 {
    public final OnEventListener a;

    public g0_2(OnEventListener listener) {
        a = listener;
    }
}
