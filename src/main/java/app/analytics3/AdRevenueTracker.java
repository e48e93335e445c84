/*
 * Reports each paid MAX impression to AppsFlyer ad revenue, tagged with unit id, ad type, network
 * placement and the SDK's country code. As a MaxAdRevenueListener it can be registered as one of
 * the ads' revenue listeners.
 */
package app.analytics3;

import android.app.Activity;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdFormat;
import com.applovin.mediation.MaxAdRevenueListener;
import com.applovin.sdk.AppLovinSdk;
import com.applovin.sdk.AppLovinSdkConfiguration;
import com.appsflyer.adrevenue.AppsFlyerAdRevenue;
import com.appsflyer.adrevenue.adnetworks.AppsFlyerAdNetworkEventType;
import com.appsflyer.adrevenue.adnetworks.generic.MediationNetwork;

import java.lang.ref.WeakReference;
import java.util.Currency;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;

import z.v.c.k;

public final class AdRevenueTracker implements MaxAdRevenueListener {
	/**
	 * Held weakly so the tracker does not keep the Activity reachable; the activity is needed only
	 * to look up the SDK for the country code.
	 */
	public final WeakReference<Activity> activityRef;
	
	public AdRevenueTracker(Activity activity) {
		k.g(activity, "activity");
		this.activityRef = new WeakReference<>(activity);
	}
	
	@Override
	public void onAdRevenuePaid(MaxAd ad) {
		// A null ad is ignored and nothing is logged.
		if(ad == null) return;
		// LinkedHashMap keeps the keys in the order ad_unit, ad_type, placement, country.
		Map<String, String> adRevenueParamsMap = new LinkedHashMap<>();
		String adUnitId = ad.getAdUnitId();
		k.f(adUnitId, "ad.adUnitId");
		
		adRevenueParamsMap.put("ad_unit", adUnitId);
		// Known formats map to the matching AppsFlyer event type's string, so a rewarded ad gets
		// AppsFlyerAdNetworkEventType.REWARDED.toString(). Any other format leaves adType null and
		// reaches the fallback below.
		String adType = null;
		MaxAdFormat format = ad.getFormat();
		if (k.c(format, MaxAdFormat.BANNER)) {
			AppsFlyerAdNetworkEventType parent = AppsFlyerAdNetworkEventType.BANNER;
			AppsFlyerAdNetworkEventType my = parent;
			adType = my.toString();
		} else {
			if (k.c(format, MaxAdFormat.INTERSTITIAL)) {
				AppsFlyerAdNetworkEventType parent = AppsFlyerAdNetworkEventType.INTERSTITIAL;
				AppsFlyerAdNetworkEventType my = parent;
				adType = my.toString();
			} else {
				if (k.c(format, MaxAdFormat.REWARDED)) {
					AppsFlyerAdNetworkEventType parent = AppsFlyerAdNetworkEventType.REWARDED;
					AppsFlyerAdNetworkEventType my = parent;
					adType = my.toString();
				} else {
					if (k.c(format, MaxAdFormat.NATIVE)) {
						AppsFlyerAdNetworkEventType parent = AppsFlyerAdNetworkEventType.NATIVE;
						AppsFlyerAdNetworkEventType my = parent;
						adType = my.toString();
					}
				}
			}
		}
		
		// Formats without an AppsFlyer event type fall back to the MAX display name
		if (adType == null) {
			adType = ad.getFormat().getDisplayName();
			k.f(adType, "ad.format.displayName");
		}
		
		adRevenueParamsMap.put("ad_type", adType);
		String placement = ad.getNetworkPlacement();
		k.f(placement, "ad.networkPlacement");
		
		adRevenueParamsMap.put("placement", placement);
		String contryCode = null;
		// The country is sent as an empty string when the activity has been collected or the SDK
		// has no configuration.
		Activity actv = this.activityRef.get();
		AppLovinSdk sdk = actv != null ? AppLovinSdk.getInstance(actv) : null;
		if (sdk != null) {
			AppLovinSdkConfiguration configuration = sdk.getConfiguration();
			if (configuration != null) {
				contryCode = configuration.getCountryCode();
			}
		}
		
		if (contryCode == null) {
			contryCode = "";
		}
		
		adRevenueParamsMap.put("country", contryCode);

		// Revenue is always labeled with the US locale's currency, and the ad's own network name
		// identifies the paying network.
		AppsFlyerAdRevenue.logAdRevenue(
				ad.getNetworkName(),
				MediationNetwork.applovinmax,
				Currency.getInstance(Locale.US),
				ad.getRevenue(),
				adRevenueParamsMap);
	}
}
