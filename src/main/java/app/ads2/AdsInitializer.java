/*
 * Waits for the AppLovin SDK to finish initializing, then builds the enabled ad wrappers and hands
 * them to the callback in one list.
 */
package app.ads2;

import android.app.Activity;

import app.ads.banner.BannerAd;
import app.ads.interstitial.InterstitialAd2;
import app.ads.revenue.RevenueListenerList;
import app.ads.rewarded.RewardedAd;

import com.applovin.sdk.AppLovinSdk;
import com.applovin.sdk.AppLovinSdkConfiguration;

import java.util.ArrayList;
import java.util.List;

public final class AdsInitializer implements AppLovinSdk.SdkInitializationListener {
	public final boolean bannerEnabled;
	public final Activity activity;
	public final RevenueListenerList revenueListener;
	public final boolean interstitialEnabled;
	public final boolean rewardedEnabled;
	public final AdsCallback callback;

	public AdsInitializer(boolean bannerEnabled, Activity activity, RevenueListenerList revenueListener, boolean interstitialEnabled, boolean rewardedEnabled, AdsCallback callback) {
		this.bannerEnabled = bannerEnabled;
		this.activity = activity;
		this.revenueListener = revenueListener;
		this.interstitialEnabled = interstitialEnabled;
		this.rewardedEnabled = rewardedEnabled;
		this.callback = callback;
	}

	/**
	 * The order is fixed as banner, interstitial, rewarded. For example, with only the
	 * interstitial and rewarded flags set the list is [InterstitialAd2, RewardedAd]. Every wrapper
	 * is marked retryable and shares the same revenue fan-out. The callback runs even when all
	 * flags are off and the list is empty.
	 */
	@Override
	public final void onSdkInitialized(AppLovinSdkConfiguration configuration) {
		List ads = new ArrayList();
		if (this.bannerEnabled) {
			BannerAd banner = new BannerAd(this.activity);
			banner.canRetry = true;
			banner.revenueListener = this.revenueListener;
			ads.add(banner);
		}

		if (this.interstitialEnabled) {
			InterstitialAd2 interstitial = new InterstitialAd2(this.activity);
			interstitial.canRetry = true;
			interstitial.revenueListener = this.revenueListener;
			ads.add(interstitial);
		}

		if (this.rewardedEnabled) {
			RewardedAd rewarded = new RewardedAd(this.activity);
			rewarded.canRetry = true;
			rewarded.revenueListener = this.revenueListener;
			ads.add(rewarded);
		}

		this.callback.onAdsCreated(ads);
	}
}
