// Stand-in for Smaato SDK type com.smaato.sdk.rewarded.csm.RewardedCsmAdPresenter (ad service, not rebuilt): only the members the app calls.
package com.smaato.sdk.rewarded.csm;

public class RewardedCsmAdPresenter {

    public static interface Listener {
        void onTTLExpired(RewardedCsmAdPresenterImpl rewardedCsmAdPresenterImpl);

        void onAdError(RewardedCsmAdPresenterImpl rewardedCsmAdPresenterImpl);

        void onAdClicked(RewardedCsmAdPresenterImpl rewardedCsmAdPresenterImpl);

        void onAdClosed(RewardedCsmAdPresenterImpl rewardedCsmAdPresenterImpl);

        void onAdReward(RewardedCsmAdPresenterImpl rewardedCsmAdPresenterImpl);

        void onAdImpressed(RewardedCsmAdPresenterImpl rewardedCsmAdPresenterImpl);

        void onAdStarted(RewardedCsmAdPresenterImpl rewardedCsmAdPresenterImpl);
    }

    public void release() {
    }
}
