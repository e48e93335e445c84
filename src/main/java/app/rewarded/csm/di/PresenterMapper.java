/*
 * Turns each CsmAdInteractor into a RewardedCsmAdPresenterImpl, pairing it with the matching
 * network event.
 */
package app.rewarded.csm.di;

import com.smaato.sdk.core.csm.CsmAdInteractor;
import com.smaato.sdk.core.log.Logger;
import com.smaato.sdk.core.util.collections.Iterables;
import com.smaato.sdk.core.util.fi.Function;
import com.smaato.sdk.rewarded.csm.RewardedCsmAdPresenterImpl;
import com.smaato.sdk.rewarded.csm.SMARewardedNetworkEvent;

@SuppressWarnings("WeakerAccess")
public final class PresenterMapper implements Function<CsmAdInteractor, RewardedCsmAdPresenterImpl> {

    /**
     * Despite its name, this holds the network event implementations that are searched for each
     * interactor.
     */
    public final Iterable<SMARewardedNetworkEvent> interactors;
    public final Logger logger;

    public PresenterMapper(Iterable<SMARewardedNetworkEvent> interactors, Logger logger) {
        this.interactors = interactors;
        this.logger = logger;
    }

    @Override
    public RewardedCsmAdPresenterImpl apply(CsmAdInteractor csmAdInteractor) {
        // A custom CSM network is identified by its class name, and any other network by its name.
        // For example, a custom network whose class name is "x.Net" matches only an event whose
        // getNetworkName is "x.Net", ignoring case.
        String networkName = csmAdInteractor.getAdObject().getNetwork().isCustomCsmNetwork()
                ? csmAdInteractor.getAdObject().getNetwork().getClassName()
                : csmAdInteractor.getAdObject().getNetwork().getName();

        // Takes the first match in iteration order, so if several events share a name, the later
        // ones are never used.
        SMARewardedNetworkEvent networkEvent =
                Iterables.filterFirst(interactors, new NetworkNamePredicate(networkName));

        return new RewardedCsmAdPresenterImpl(csmAdInteractor, logger, networkEvent);
    }
}
