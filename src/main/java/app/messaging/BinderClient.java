/*
 * Passes a binder, an interface descriptor and an integer code unchanged to its superclass
 * constructor.
 */
package app.messaging;

import android.os.IBinder;

import com.google.android.gms.internal.measurement.F_2;

public final class BinderClient extends F_2
{
  public BinderClient(IBinder binder, String descriptor, int code)
  {
    super(binder, descriptor, code);
  }
}
