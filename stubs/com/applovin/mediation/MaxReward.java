// Stand-in for the AppLovin MAX SDK reward of a rewarded ad (the stand-in SDK grants a plain one).
package com.applovin.mediation;

public interface MaxReward {
}
