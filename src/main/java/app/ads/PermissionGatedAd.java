/*
 * Base for ads gated on a permission the subclass manages: isLoaded just mirrors isPermitted. show
 * asks the subclass to request the permission, display calls onPermissionGranted once it is held,
 * and each other path reports an AdvtError.
 */
package app.ads;

import android.app.Activity;

import com.facebook.login.t_2;

import z.v.c.k;

public abstract class PermissionGatedAd extends Advt {

  public final boolean autoLoad;

  public PermissionGatedAd(
      Activity activity,
      AdvtType type,
      boolean autoLoad,
      final int defaultMask
  ) {
    super(activity, type);
    // Bit 4 of the default mask means autoLoad was not given and defaults to true.
    this.autoLoad = (defaultMask & 4) != 0 || autoLoad;
  }

  public abstract boolean isPermitted();

  public abstract void requestPermission(AdvtParams advtParams);

  public abstract void onPermissionGranted();

  @Override
  public final boolean isLoaded() {
    return isPermitted();
  }

  @Override
  public final void show(AdvtParams advtParams) {
    final Activity activity = getActivity();
    if (activity != null) {
      // A false t_2.U fails the load with NetworkError before any request is made.
      if (!t_2.U(activity)) {
        notifyLoadFailed(AdvtError.NetworkError.INSTANCE);
      } else {
        requestPermission(advtParams);
      }
    } else {
      notifyLoadFailed(AdvtError.InvalidStateError.INSTANCE);
    }
  }

  @Override
  public final void display(Activity activity) {
    k.h(activity, "activity");
    if (!t_2.U(activity)) {
      notifyShowFailed(AdvtError.NetworkError.INSTANCE);
    } else {
      if (isPermitted()) {
        onPermissionGranted();
      } else {
        // Not yet permitted at display time is reported as a show failure, NoAdsError.
        notifyShowFailed(AdvtError.NoAdsError.INSTANCE);
      }
    }
  }
}
