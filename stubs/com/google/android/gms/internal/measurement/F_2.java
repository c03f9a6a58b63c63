// Stand-in for Play services' binder proxy: keeps the binder, its descriptor and the call code.
package com.google.android.gms.internal.measurement;

import android.os.IBinder;
import android.os.IInterface;

public class F_2 implements IInterface {
    public final IBinder binder;
    public final String descriptor;
    public final int code;

    public F_2(IBinder binder, String descriptor, int code) {
        this.binder = binder;
        this.descriptor = descriptor;
        this.code = code;
    }

    @Override
    public IBinder asBinder() {
        return binder;
    }
}
