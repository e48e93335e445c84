// Stand-in for Smaato SDK type com.smaato.sdk.rewarded.csm.RewardedCsmAdImpl (ad service, not rebuilt): only the members the app calls.
package com.smaato.sdk.rewarded.csm;

import com.smaato.sdk.rewarded.EventListener;

public class RewardedCsmAdImpl {
    public EventListener eventListener;
}
