/*
 * Turns a CsmAdInteractor into an InterstitialCsmAdPresenterImpl by picking the network event that
 * matches the ad's network. It chooses the name to match first, then hands the first event passing
 * NetworkNamePredicate to the presenter together with the interactor and logger.
 */
package app.interstitial.csm;

import com.smaato.sdk.core.csm.CsmAdInteractor;
import com.smaato.sdk.core.log.Logger;
import com.smaato.sdk.core.util.collections.Iterables;
import com.smaato.sdk.core.util.fi.Function;
import com.smaato.sdk.interstitial.csm.InterstitialCsmAdPresenter;
import com.smaato.sdk.interstitial.csm.InterstitialCsmAdPresenterImpl;
import com.smaato.sdk.interstitial.csm.SMAInterstitialNetworkEvent;

public final class PresenterCreator implements Function<CsmAdInteractor, InterstitialCsmAdPresenter> {

    public final Iterable<SMAInterstitialNetworkEvent> networkEvents;
    public final Logger logger;

    public PresenterCreator(Iterable<SMAInterstitialNetworkEvent> networkEvents, Logger logger) {
        this.networkEvents = networkEvents;
        this.logger = logger;
    }

    @Override
    public final InterstitialCsmAdPresenter apply(CsmAdInteractor adInteractor) {
        final String networkName;
        // Custom CSM networks are matched by class name, all others by network name. Either way
        // NetworkNamePredicate compares ignoring case.
        if (adInteractor.getAdObject().getNetwork().isCustomCsmNetwork()) {
            networkName = adInteractor.getAdObject().getNetwork().getClassName();
        } else {
            networkName = adInteractor.getAdObject().getNetwork().getName();
        }

        final SMAInterstitialNetworkEvent networkEvent;
        // Only the first matching event is taken, so any later event with the same name is
        // ignored.
        networkEvent = (SMAInterstitialNetworkEvent) Iterables.filterFirst(this.networkEvents, new NetworkNamePredicate(networkName));
        return new InterstitialCsmAdPresenterImpl(adInteractor, logger, networkEvent);
    }
}
