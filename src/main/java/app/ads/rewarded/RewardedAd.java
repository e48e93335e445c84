/*
 * Adapts a MAX rewarded ad to PermissionGatedAd in the same way as the interstitial. load prepares
 * the SDK object, requestPermission fetches, isPermitted checks readiness and onPermissionGranted
 * shows. The reward event is also forwarded to an optional RewardCallback, and the serving network
 * is recorded on display for getUnitId.
 */
package app.ads.rewarded;

import android.app.Activity;

import app.ads.Advt;
import app.ads.AdvtError;
import app.ads.AdvtType;
import app.ads.PermissionGatedAd;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdRevenueListener;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.MaxReward;
import com.applovin.mediation.MaxRewardedAdListener;
import com.applovin.mediation.ads.MaxRewardedAd;

import z.v.c.k;

public final class RewardedAd extends PermissionGatedAd {
	public MaxRewardedAd rewardedAd;
	public String networkName;
	public RewardCallback rewardCallback;
	public MaxAdRevenueListener revenueListener;

	public RewardedAd( Activity activity) {
		super(activity, AdvtType.REWARDED_VIDEO, false, 4);
		k.g(activity, "activity");
	}

	@Override
	public void reset() {
		MaxRewardedAd ad = this.rewardedAd;
		if (ad != null) {
			ad.destroy();
		}

	}

	@Override
	public String getUnitId() {
		return this.networkName;
	}

	/**
	 * Unlike the interstitial, load does nothing when the activity is gone, leaving rewardedAd at
	 * its earlier value. It also takes the object from MaxRewardedAd.getInstance rather than a
	 * constructor.
	 */
	@Override
	public void load(String adId) {
		k.g(adId, "adId");
		Activity it = this.getActivity();
		if (it != null) {
			MaxRewardedAd ad = MaxRewardedAd.getInstance(adId, it);
			ad.setListener((MaxRewardedAdListener)(new RewardedAdListener()));
			MaxAdRevenueListener revL = this.revenueListener;
			if (revL != null) {
				ad.setRevenueListener(revL);
			}

			this.rewardedAd = ad;
		}

	}

	@Override
	public boolean isPermitted() {
		MaxRewardedAd ad = this.rewardedAd;
		boolean ready;
		if (ad != null) {
			ready = ad.isReady();
		} else {
			ready = false;
		}

		return ready;
	}

	@Override
	public void requestPermission(Advt.AdvtParams params) {
		MaxRewardedAd ad = this.rewardedAd;
		if (ad != null) {
			ad.loadAd();
		}

	}

	@Override
	public void onPermissionGranted() {
		MaxRewardedAd ad = this.rewardedAd;
		if (ad != null) {
			ad.showAd();
		}

	}

	public final class RewardedAdListener implements MaxRewardedAdListener {
		@Override
		public void onAdLoaded(MaxAd ad) {
			RewardedAd.this.notifyLoaded();
		}

		@Override
		public void onAdLoadFailed(String adUnitId, MaxError error) {
			RewardedAd.this.notifyLoadFailed(AdvtError.fromMaxError(error));
		}

		@Override
		public void onAdDisplayFailed(MaxAd ad, MaxError error) {
			RewardedAd.this.notifyShowFailed(AdvtError.fromMaxError(error));
		}

		@Override
		public void onAdHidden(MaxAd ad) {
			RewardedAd.this.notifyClosed();
		}

		@Override
		public void onAdClicked(MaxAd ad) {
			RewardedAd.this.notifyClicked();
		}

		@Override
		public void onAdDisplayed(MaxAd ad) {
			RewardedAd.this.networkName = ad != null ? ad.getNetworkName() : null;
			RewardedAd.this.notifyOpened();
		}

		/**
		 * The reward is forwarded without its amount or type; with no callback set it is ignored.
		 */
		@Override
		public void onUserRewarded(MaxAd ad, MaxReward reward) {
			RewardCallback callback = RewardedAd.this.rewardCallback;
			if (callback != null) {
				callback.onRewardEarned();
			}

		}

		/**
		 * Video start and completion raise no notification; only load, display, click, close and
		 * reward events are passed on.
		 */
		@Override
		public void onRewardedVideoStarted(MaxAd ad) {
		}

		@Override
		public void onRewardedVideoCompleted(MaxAd ad) {
		}
	}
}
