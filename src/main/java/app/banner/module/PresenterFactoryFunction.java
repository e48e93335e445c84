/*
 * Turns an ad interactor into a banner presenter. It chooses the network event that serves the
 * ad's network and passes it, with the tracker creator and logger, to BannerCsmAdPresenterImpl.
 */
package app.banner.module;

import com.smaato.sdk.banner.csm.BannerCsmAdPresenter;
import com.smaato.sdk.banner.csm.BannerCsmAdPresenterImpl;
import com.smaato.sdk.banner.csm.SMABannerNetworkEvent;
import com.smaato.sdk.core.csm.CsmAdInteractor;
import com.smaato.sdk.core.log.Logger;
import com.smaato.sdk.core.tracker.VisibilityTrackerCreator;
import com.smaato.sdk.core.util.collections.Iterables;
import com.smaato.sdk.core.util.fi.Function;

public final class PresenterFactoryFunction implements Function<CsmAdInteractor, BannerCsmAdPresenter> {

    public final Iterable<SMABannerNetworkEvent> networks;
    public final VisibilityTrackerCreator creator;
    public final Logger logger;

    public PresenterFactoryFunction(Iterable<SMABannerNetworkEvent> networks, VisibilityTrackerCreator creator, Logger logger) {
        this.networks = networks;
        this.creator = creator;
        this.logger = logger;
    }

    @Override
    public final BannerCsmAdPresenter apply(CsmAdInteractor interactor) {
        // Custom CSM networks are matched by their class name and other networks by their network
        // name. Both are compared case-insensitively with each event's getNetworkName.
        final String networkName = interactor.getAdObject().getNetwork().isCustomCsmNetwork()
                ? interactor.getAdObject().getNetwork().getClassName()
                : interactor.getAdObject().getNetwork().getName();

        // Iterables.filterFirst applies NetworkNameFilter to the events. Two events that report
        // the same name, ignoring case, cannot be told apart by this filter.
        final SMABannerNetworkEvent bannerNetworkEvent = Iterables.filterFirst(networks, new NetworkNameFilter(networkName));

        return new BannerCsmAdPresenterImpl(
                interactor,
                creator,
                logger,
                bannerNetworkEvent
        );
    }
}
