// Stand-in for Smaato SDK type com.smaato.sdk.rewarded.RewardedError (ad service, not rebuilt): only the members the app calls.
package com.smaato.sdk.rewarded;

public enum RewardedError {
    INTERNAL_ERROR;
}
