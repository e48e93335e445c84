/*
 * Switches between two reward providers each time the ads-state flag arrives. A true flag installs
 * a GrantingRewardProvider and deactivates the ad interceptors. A false flag builds a fresh
 * MaxAdsHelper from the switcher's app, activity and kodein and activates the interceptors with
 * the interstitial manager. The new provider becomes current and is pushed to the holder's
 * subject.
 */
package app.ads.advt.manager;

import io.reactivex.functions.Consumer;

import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

public final class AdsStateConsumer implements Consumer<Boolean> {
    public final SwitchingAdsHelper helper;

    public AdsStateConsumer(SwitchingAdsHelper switchingAdsHelper) {
        this.helper = switchingAdsHelper;
    }

    @Override
    public void accept(Boolean bool) {
        SwitchingAdsHelper switchingAdsHelper = this.helper;
        Intrinsics.checkNotNullParameter(switchingAdsHelper, "this$0");
        Intrinsics.checkNotNullExpressionValue(bool, "it");
        boolean booleanValue = bool.booleanValue();
        // start() is called on the outgoing helper, before currentHelper is replaced below.
        switchingAdsHelper.currentHelper.start();
        RewardProvider rewardProvider;
        // Replace the current helper and publish the new one to subscribers
        if (booleanValue) {
            rewardProvider = new GrantingRewardProvider();
            switchingAdsHelper.adsInterceptorsInitializer.deactivate();
        } else {
            rewardProvider = new MaxAdsHelper(switchingAdsHelper.app, switchingAdsHelper.activity, switchingAdsHelper.kodein);
            switchingAdsHelper.adsInterceptorsInitializer.activate(switchingAdsHelper.interstitialAdManager);
        }
        switchingAdsHelper.currentHelper = rewardProvider;
        AdsHelperHolder adsHelperHolder = switchingAdsHelper.adsHelperProvider;
        RewardProvider rewardProvider2 = switchingAdsHelper.currentHelper;
        Objects.requireNonNull(adsHelperHolder);
        Intrinsics.checkNotNullParameter(rewardProvider2, "adsHelper");
        adsHelperHolder.adsHelperSubject.onNext(rewardProvider2);
    }
}
