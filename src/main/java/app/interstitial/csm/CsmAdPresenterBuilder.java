/*
 * Specializes the core CSM presenter builder for interstitials by supplying a PresenterCreator,
 * which turns each built interactor into an InterstitialCsmAdPresenter matched against the given
 * network events. The interactor provider function, response parser and logger go to the base
 * class unchanged, and the same logger is shared with the creator.
 */
package app.interstitial.csm;

import com.smaato.sdk.core.csm.CsmAdInteractor;
import com.smaato.sdk.core.csm.CsmAdObject;
import com.smaato.sdk.core.csm.CsmAdPresenterBuilderImpl;
import com.smaato.sdk.core.csm.CsmAdResponseParser;
import com.smaato.sdk.core.log.Logger;
import com.smaato.sdk.core.util.fi.Function;
import com.smaato.sdk.interstitial.csm.InterstitialCsmAdPresenter;
import com.smaato.sdk.interstitial.csm.SMAInterstitialNetworkEvent;

public final class CsmAdPresenterBuilder extends CsmAdPresenterBuilderImpl<InterstitialCsmAdPresenter> {

    public CsmAdPresenterBuilder(Function<CsmAdObject, CsmAdInteractor> csmAdInteractorProviderFunction,
                                 Iterable<SMAInterstitialNetworkEvent> networkEvents,
                                 CsmAdResponseParser adResponseParser,
                                 Logger logger) {

        super(logger,
                adResponseParser,
                csmAdInteractorProviderFunction,
                new PresenterCreator(networkEvents, logger));
    }
}
