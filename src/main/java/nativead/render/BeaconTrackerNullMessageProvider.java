/*
 * Supplies, through a shared singleton, the error text reporting that the native ad component's
 * beaconTracker binding returned null.
 */
package nativead.render;

import com.smaato.sdk.inject.Provider;

public final class BeaconTrackerNullMessageProvider implements Provider {
  public static final BeaconTrackerNullMessageProvider INSTANCE = new BeaconTrackerNullMessageProvider();
  @Override
  public final Object get() {
    return
        "com.smaato.sdk.nativead.NativeAdComponent.Bindings.beaconTracker(com.smaato.sdk.SdkBase)"
            + " returned null value";
  }
}
