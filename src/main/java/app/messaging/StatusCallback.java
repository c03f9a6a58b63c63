/*
 * Declares a binder interface with one callback for a failed status and one for a successful
 * status.
 */
package app.messaging;

import android.os.IInterface;

import com.google.android.gms.common.api.Status;

public abstract interface StatusCallback extends IInterface
{
  public abstract void onFailure(Status status);

  public abstract void onSuccess(Status status);
}
