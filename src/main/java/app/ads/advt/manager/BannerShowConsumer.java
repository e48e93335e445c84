/*
 * Shows a banner through the emitted AdvtManager for the helper's current placement and activity,
 * both held by weak references. If either reference has been cleared nothing is shown, and the
 * placement's name is used as the impression source.
 */
package app.ads.advt.manager;

import android.app.Activity;

import app.ads.AdvtManager;
import app.ads.AdvtType;

import io.reactivex.functions.Consumer;

import kotlin.jvm.internal.Intrinsics;

public final class BannerShowConsumer implements Consumer<AdvtManager> {
    public final MaxAdsHelper helper;

    public BannerShowConsumer(MaxAdsHelper maxAdsHelper) {
        this.helper = maxAdsHelper;
    }

    @Override
    public void accept(AdvtManager advtManager) {
        MaxAdsHelper maxAdsHelper = this.helper;
        AdvtManager advtManager2 = advtManager;
        Intrinsics.checkNotNullParameter(maxAdsHelper, "this$0");
        AdsPlacement adsPlacement = maxAdsHelper.placementRef.get();
        if (adsPlacement != null) {
            Activity activity = maxAdsHelper.activityRef.get();
            if (activity == null) {
                return;
            }
            advtManager2.showAdvt(AdvtType.BANNER, activity, adsPlacement.getName());
        }
    }
}
