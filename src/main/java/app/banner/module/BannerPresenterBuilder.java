/*
 * Specializes the generic CSM presenter builder for banners by adding a PresenterFactoryFunction.
 * For each interactor, that function picks the matching network event and creates a
 * BannerCsmAdPresenterImpl. The constructor takes its arguments in its own order and passes them
 * to super as logger, parser, interactor provider, presenter factory. The networks and creator go
 * only to the presenter factory, while the logger goes to both.
 */
package app.banner.module;

import com.smaato.sdk.banner.csm.BannerCsmAdPresenter;
import com.smaato.sdk.banner.csm.SMABannerNetworkEvent;
import com.smaato.sdk.core.csm.CsmAdInteractor;
import com.smaato.sdk.core.csm.CsmAdObject;
import com.smaato.sdk.core.csm.CsmAdPresenterBuilderImpl;
import com.smaato.sdk.core.csm.CsmAdResponseParser;
import com.smaato.sdk.core.log.Logger;
import com.smaato.sdk.core.tracker.VisibilityTrackerCreator;
import com.smaato.sdk.core.util.fi.Function;

public final class BannerPresenterBuilder extends CsmAdPresenterBuilderImpl<BannerCsmAdPresenter> {

    public BannerPresenterBuilder(Function<CsmAdObject, CsmAdInteractor> interactorProvider, VisibilityTrackerCreator creator, Iterable<SMABannerNetworkEvent> networks, CsmAdResponseParser parser, Logger logger) {
        super(
                logger,
                parser,
                interactorProvider,
                new PresenterFactoryFunction(networks, creator, logger)
        );
    }
}
