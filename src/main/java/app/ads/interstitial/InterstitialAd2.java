/*
 * Adapts a MAX interstitial to PermissionGatedAd by splitting its lifecycle across the gate's
 * hooks. load builds the SDK object and attaches listeners, requestPermission fetches an ad,
 * isPermitted reports whether it is ready, and onPermissionGranted shows it. The interstitialAd
 * field is the state all of them read, so each is a no-op until load has run. SDK events flow back
 * through the inner listener into the base class's notify methods.
 */
package app.ads.interstitial;

import android.app.Activity;

import app.ads.Advt;
import app.ads.AdvtError;
import app.ads.AdvtType;
import app.ads.PermissionGatedAd;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxAdRevenueListener;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.ads.MaxInterstitialAd;

import z.v.c.k;

public final class InterstitialAd2 extends PermissionGatedAd {
	public MaxAdRevenueListener revenueListener;
	public MaxInterstitialAd interstitialAd;
	public String networkName;

	public InterstitialAd2(Activity activity) {
		super(activity, AdvtType.INTERSTITIAL, false, 4);
		k.g(activity, "activity");
	}

	@Override
	public void reset() {
		MaxInterstitialAd ad = this.interstitialAd;
		if (ad != null) {
			ad.destroy();
		}
	}

	@Override
	public String getUnitId() {
		return this.networkName;
	}

	/**
	 * Creates a fresh SDK object on every call and replaces the stored one; no ad is fetched yet.
	 */
	@Override
	public void load(String adId) {
		k.g(adId, "adId");
		MaxInterstitialAd ad = new MaxInterstitialAd(adId, this.getActivity());
		ad.setListener((MaxAdListener)(new InterstitialAdListener()));
		MaxAdRevenueListener it = this.revenueListener;
		if (it != null) {
			ad.setRevenueListener(it);
		}

		this.interstitialAd = ad;
	}

	/**
	 * True only once a fetched ad is ready; false before load has run or while the fetch is still
	 * in progress.
	 */
	@Override
	public boolean isPermitted() {
		MaxInterstitialAd ad = this.interstitialAd;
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
		MaxInterstitialAd ad = this.interstitialAd;
		if (ad != null) {
			ad.loadAd();
		}
	}

	@Override
	public void onPermissionGranted() {
		MaxInterstitialAd ad = this.interstitialAd;
		if (ad != null) {
			ad.showAd();
		}
	}

	public final class InterstitialAdListener implements MaxAdListener {
		@Override
		public void onAdLoaded(MaxAd ad) {
			InterstitialAd2.this.notifyLoaded();
		}

		@Override
		public void onAdLoadFailed(String adUnitId, MaxError error) {
			InterstitialAd2.this.notifyLoadFailed(AdvtError.fromMaxError(error));
		}

		@Override
		public void onAdDisplayFailed(MaxAd ad, MaxError error) {
			InterstitialAd2.this.notifyShowFailed(AdvtError.fromMaxError(error));
		}

		@Override
		public void onAdHidden(MaxAd ad) {
			InterstitialAd2.this.notifyClosed();
		}

		@Override
		public void onAdClicked(MaxAd ad) {
			InterstitialAd2.this.notifyClicked();
		}

		/**
		 * Records the serving network before notifying, so getUnitId already reflects this ad when
		 * listeners hear it opened.
		 */
		@Override
		public void onAdDisplayed(MaxAd ad) {
			InterstitialAd2.this.networkName = ad != null ? ad.getNetworkName() : null;
			InterstitialAd2.this.notifyOpened();
		}
	}
}
