// Stand-in for Smaato SDK type com.smaato.sdk.rewarded.csm.RewardedCsmAdPresenterImpl$a (ad service, not rebuilt): only the members the app calls.
package com.smaato.sdk.rewarded.csm;

public class RewardedCsmAdPresenterImpl$a {
    public RewardedCsmAdPresenterImpl this$0;
}
