// Stand-in for Play services' measurement service: keeps the registered event listener proxies.
package com.google.android.gms.internal.measurement;

import android.os.RemoteException;
import java.util.ArrayList;

public class MeasurementService {
    public final ArrayList<g0_2> listeners = new ArrayList<>();

    public synchronized void registerOnMeasurementEventListener(g0_2 listener) throws RemoteException {
        listeners.add(listener);
    }
}
