// Stand-in for Smaato SDK type com.smaato.sdk.rewarded.csm.RewardedCsmAdImpl$a (ad service, not rebuilt): only the members the app calls.
package com.smaato.sdk.rewarded.csm;

public class RewardedCsmAdImpl$a {
    public RewardedCsmAdImpl this$0;
}
