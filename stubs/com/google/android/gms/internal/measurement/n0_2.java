// Stand-in for Play services' measurement client task: kind 1 registers an event listener proxy on
// the client's service.
package com.google.android.gms.internal.measurement;

import android.os.RemoteException;
import android.util.Log;

public class n0_2 implements Runnable {
    public final i0_2 client;
    public final g0_2 listener;

    /** kind 1 (the only one used here) registers the listener. */
    public n0_2(i0_2 client, g0_2 listener, int kind) {
        this.client = client;
        this.listener = listener;
    }

    @Override
    public void run() {
        try {
            client.h.registerOnMeasurementEventListener(listener);
        } catch (RemoteException e) {
            Log.w(client.a, "Failed to register event listener", e);
        }
    }
}
