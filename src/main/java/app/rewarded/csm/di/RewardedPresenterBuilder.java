/*
 * Builds rewarded CSM presenters by configuring the shared CsmAdPresenterBuilderImpl with a
 * logger, a response parser and an interactor provider. A PresenterMapper also wraps each
 * CsmAdInteractor in a RewardedCsmAdPresenterImpl, together with its matching network event.
 */
package app.rewarded.csm.di;

import com.smaato.sdk.core.csm.CsmAdInteractor;
import com.smaato.sdk.core.csm.CsmAdObject;
import com.smaato.sdk.core.csm.CsmAdPresenterBuilderImpl;
import com.smaato.sdk.core.csm.CsmAdResponseParser;
import com.smaato.sdk.core.log.Logger;
import com.smaato.sdk.core.util.fi.Function;
import com.smaato.sdk.rewarded.csm.RewardedCsmAdPresenter;
import com.smaato.sdk.rewarded.csm.SMARewardedNetworkEvent;

public final class RewardedPresenterBuilder extends CsmAdPresenterBuilderImpl<RewardedCsmAdPresenter> {

    public RewardedPresenterBuilder(Function<CsmAdObject, CsmAdInteractor> interactorProvider,
                                    Iterable<SMARewardedNetworkEvent> networkEvents,
                                    CsmAdResponseParser csmAdResponseParser,
                                    Logger logger) {
        // The superclass takes its arguments in a different order from this constructor, so check
        // the order when changing parameters. The same logger is shared with the mapper.
        super(logger,
                csmAdResponseParser,
                interactorProvider,
                new PresenterMapper(networkEvents, logger));
    }
}
