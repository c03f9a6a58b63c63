// Stand-in for Play services' measurement event listener proxy: hands events on to the app's listener.
package com.google.android.gms.internal.measurement;

import android.os.Bundle;
import measurementapi.OnEventListener;

public class g0_2 {
    public final OnEventListener a;

    public g0_2(OnEventListener listener) {
        a = listener;
    }

    public void onEvent(String origin, String name, Bundle params, long timestamp) {
        a.onEvent(origin, name, params, timestamp);
    }
}
