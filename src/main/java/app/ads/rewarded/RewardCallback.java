/*
 * Lets callers react when the user earns a rewarded ad's reward.
 */
package app.ads.rewarded;

public interface RewardCallback {
	void onRewardEarned();
}
