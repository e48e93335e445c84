// Stand-in for Smaato SDK type com.smaato.sdk.rewarded.EventListener (ad service, not rebuilt): only the members the app calls.
package com.smaato.sdk.rewarded;

import com.smaato.sdk.rewarded.csm.RewardedCsmAdImpl;

public interface EventListener {
    void onAdStarted(RewardedCsmAdImpl ad);

    void onAdReward(RewardedCsmAdImpl ad);

    void onAdClicked(RewardedCsmAdImpl ad);

    void onAdClosed(RewardedCsmAdImpl ad);

    void onAdTTLExpired(RewardedCsmAdImpl ad);

    void onAdError(RewardedCsmAdImpl ad, RewardedError error);
}
