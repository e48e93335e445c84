// Stand-in for Smaato SDK type com.smaato.sdk.rewarded.csm.RewardedCsmModuleInterface (ad service, not rebuilt): only the members the app calls.
package com.smaato.sdk.rewarded.csm;

public class RewardedCsmModuleInterface {
    public String moduleDiName() {
        return null;
    }
}
