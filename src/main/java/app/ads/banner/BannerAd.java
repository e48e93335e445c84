/*
 * Wraps a MAX banner view in the app's AdContainer lifecycle. load only records the ad unit id,
 * and createView later builds the MaxAdView from it with the event listener and an optional
 * revenue listener attached. show then asks that view to fetch an ad. The inner listener turns SDK
 * callbacks into the container's notify calls, so load must run before the view is created.
 */
package app.ads.banner;

import android.app.Activity;
import android.view.View;

import app.ads.AdContainer;
import app.ads.Advt;
import app.ads.AdvtError;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdRevenueListener;
import com.applovin.mediation.MaxAdViewAdListener;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.ads.MaxAdView;

import z.v.c.k;

public final class BannerAd extends AdContainer {
	public String adUnitId;
	public MaxAdRevenueListener revenueListener;
	public String networkName;

	public BannerAd(Activity activity) {
		super(activity, null, 2);
		k.g(activity, "activity");
	}

	@Override
	public void reset() {
		// Destroys whatever view the container currently holds; nothing happens if no view was
		// created yet.
		MaxAdView it = (MaxAdView)this.getView();
		if (it != null) {
			it.destroy();
		}
	}

	/**
	 * Returns the network that served the last displayed ad rather than the unit id; it stays null
	 * until onAdDisplayed fires.
	 */
	@Override
	public String getUnitId() {
		return this.networkName;
	}

	@Override
	public void load(String adId) {
		k.g(adId, "adId");
		this.adUnitId = adId;
	}

	/**
	 * Fetching is deferred to show time: the view requests an ad here and onAdLoaded later reports
	 * success. Without a created view this does nothing.
	 */
	@Override
	public void show(Advt.AdvtParams params) {
		MaxAdView view = (MaxAdView)this.getView();
		if (view != null) {
			view.loadAd();
		}
	}

	@Override
	public View createView() {
		MaxAdView view = null;
		Activity activity = this.getActivity();
		// With no activity the method returns null; with an activity but no prior load call, the
		// missing adUnitId ends in a throw.
		if (activity != null) {
			String unitId = this.adUnitId;
			if (unitId == null) {
				k.n("adUnitId");
				throw null;
			}

			view = new MaxAdView(unitId, activity);
			view.setListener((MaxAdViewAdListener)(new BannerAdListener()));
			MaxAdRevenueListener listener = this.revenueListener;
			if (listener != null) {
				view.setRevenueListener(listener);
			}
		}

		return (View)view;
	}

	public final class BannerAdListener implements MaxAdViewAdListener {
		@Override
		public void onAdLoaded(MaxAd ad) {
			BannerAd.this.notifyLoaded();
		}

		@Override
		public void onAdLoadFailed(String adUnitId, MaxError error) {
			BannerAd.this.notifyLoadFailed(AdvtError.fromMaxError(error));
		}

		@Override
		public void onAdDisplayFailed(MaxAd ad, MaxError error) {
			BannerAd.this.notifyShowFailed(AdvtError.fromMaxError(error));
		}

		@Override
		public void onAdCollapsed(MaxAd ad) {
		}

		@Override
		public void onAdExpanded(MaxAd ad) {
		}

		@Override
		public void onAdHidden(MaxAd ad) {
			BannerAd.this.notifyClosed();
		}

		@Override
		public void onAdClicked(MaxAd ad) {
			BannerAd.this.notifyClicked();
		}

		@Override
		public void onAdDisplayed(MaxAd ad) {
			BannerAd.this.networkName = ad != null ? ad.getNetworkName() : null;
			BannerAd.this.notifyOpened();
		}
	}
}
