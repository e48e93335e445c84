/*
 * A Runnable that turns stored request parameters into an ad load. It reads the fullscreen
 * dimension string from the application resources and builds AdSettings from the ids, the format,
 * the mediation fields, the display size in dp, the mapped dimension and the optional skip and
 * close intervals. It then saves the listener in the events cache under the strategy's unique key
 * and asks the ad repository to load, with a RepositoryAdListener receiving the outcome. If
 * building the settings throws, the listener gets INVALID_REQUEST and nothing is loaded.
 */
package app.interstitial;

import com.smaato.sdk.core.ad.AdFormat;
import com.smaato.sdk.core.ad.AdRequest;
import com.smaato.sdk.core.ad.AdSettings;
import com.smaato.sdk.core.repository.AdRepository;
import com.smaato.sdk.core.repository.AdRequestParams;
import com.smaato.sdk.core.repository.CoreAdTypeStrategy;
import com.smaato.sdk.core.util.Objects;
import com.smaato.sdk.core.util.UIUtils;
import com.smaato.sdk.interstitial.EventListener;
import com.smaato.sdk.interstitial.InterstitialError;
import com.smaato.sdk.interstitial.InterstitialEventsCache;
import com.smaato.sdk.interstitial.InterstitialRequestError;
import com.smaato.sdk.interstitial.R;

import java.util.Map;

public final class LoadAdTask implements Runnable {

    public final TrackListModel trackListModel;

    public final AdRequestParams adRequestParams;

    public final String publisherId;

    public final String adSpaceId;

    public final AdFormat adFormat;

    public final String mediationNetworkName;

    public final String mediationNetworkSDKVersion;

    public final String mediationAdapterVersion;

    public final EventListener eventListener;

    public final boolean isSplash;

    public LoadAdTask(TrackListModel trackListModel, AdRequestParams adRequestParams, String str, String str2, AdFormat adFormat, String str3, String str4, String str5, EventListener eventListener, boolean z) {
        this.trackListModel = trackListModel;
        this.adRequestParams = adRequestParams;
        this.publisherId = str;
        this.adSpaceId = str2;
        this.adFormat = adFormat;
        this.mediationNetworkName = str3;
        this.mediationNetworkSDKVersion = str4;
        this.mediationAdapterVersion = str5;
        this.eventListener = eventListener;
        this.isSplash = z;
    }

    public final void run() {
        AdSettings adSettings;
        TrackListModel trackListModel = this.trackListModel;
        AdRequestParams adRequestParams = this.adRequestParams;
        String pubId = this.publisherId;
        String adSpaceId = this.adSpaceId;
        AdFormat format = this.adFormat;
        String mediationName = this.mediationNetworkName;
        String mediationNetworkSDKVersion = this.mediationNetworkSDKVersion;
        String mediationAdapterVersion = this.mediationAdapterVersion;
        EventListener eventListener = this.eventListener;
        boolean isSplash = this.isSplash;
        String fullscreenDimension = trackListModel.application.getString(R.string.smaato_sdk_core_fullscreen_dimension);
        // A null adRequestParams leaves both intervals null, just as it leaves the UB unique id
        // null below, and the builders receive those nulls.
        Integer skipTimeout = adRequestParams != null ? adRequestParams.getVideoSkipInterval() : null;
        Integer displayAdCloseInterval = adRequestParams != null ? adRequestParams.getDisplayAdCloseInterval() : null;
        // Any Exception thrown while building the settings is reported as INVALID_REQUEST with
        // both ids. adSettings is then set to null, so the load step below is skipped.
        try {
            adSettings = new AdSettings.Builder().setPublisherId(pubId).setAdSpaceId(adSpaceId).setAdFormat(format).setWidth(UIUtils.getDisplayWidthInDp()).setHeight(UIUtils.getDisplayHeightInDp()).setMediationNetworkName(mediationName).setMediationNetworkSDKVersion(mediationNetworkSDKVersion).setMediationAdapterVersion(mediationAdapterVersion).setAdDimension(trackListModel.dimensionMapper.getDimension(fullscreenDimension)).setVideoSkipInterval(skipTimeout).setDisplayAdCloseInterval(displayAdCloseInterval).build();
        } catch (Exception e) {
            eventListener.onAdFailedToLoad(new InterstitialRequestError(InterstitialError.INVALID_REQUEST, pubId, adSpaceId));
            adSettings = null;
        }
        if (adSettings != null) {
            // The strategy's unique key ties the cached listener entry to this publisher and ad
            // space pair. saveAd runs before loadAd, so the entry is stored before the repository
            // starts the load.
            CoreAdTypeStrategy coreAdTypeStrategy = new InterstitialAdTypeStrategy(pubId, adSpaceId);
            // The key is checked first, then the listener. Either being null throws
            // NullPointerException before anything is saved or loaded.
            trackListModel.eventsCache.saveAd((String) Objects.requireNonNull(coreAdTypeStrategy.getUniqueKey()), InterstitialEventsCache.a_2.a((EventListener) Objects.requireNonNull(eventListener), null));
            // The request carries the SDK user info, the shared key-value pairs and the splash
            // flag. The UB unique id comes from the params when they exist.
            AdRequest adRequest = new AdRequest.Builder().setAdSettings(adSettings).setUserInfo(trackListModel.sdkConfiguration.getUserInfo()).setKeyValuePairs(trackListModel.keyValuePairsHolder.getKeyValuePairs()).setUbUniqueId(adRequestParams != null ? adRequestParams.getUBUniqueId() : null).setIsSplash(isSplash).build();
            AdRepository adRepository = trackListModel.adRepository;
            RepositoryAdListener repositoryAdListener = new RepositoryAdListener(trackListModel, pubId, adSpaceId);
            Map<String, Object> requestExtras = trackListModel.requestExtras;
            // The repository also receives the request extras held by the model.
            // RepositoryAdListener is bound to the same model and ids, so its results can be
            // matched to this request.
            adRepository.loadAd(coreAdTypeStrategy, adRequest, repositoryAdListener, requestExtras);
        }
    }
}
