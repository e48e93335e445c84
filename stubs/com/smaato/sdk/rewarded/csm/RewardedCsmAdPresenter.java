// Stand-in for Smaato SDK type com.smaato.sdk.rewarded.csm.RewardedCsmAdPresenter (ad service, not rebuilt): only the members the app calls.
package com.smaato.sdk.rewarded.csm;

public class RewardedCsmAdPresenter {

    public static interface Listener {
    }

    public void release() {
    }
}
