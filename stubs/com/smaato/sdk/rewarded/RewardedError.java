// Stand-in for Smaato SDK type com.smaato.sdk.rewarded.RewardedError (ad service, not rebuilt): only the members the app calls.
package com.smaato.sdk.rewarded;

public class RewardedError {
    public static final RewardedError INTERNAL_ERROR = null;
}
