/*
 * Pairs each incoming AdRequest with a BannerAdTypeStrategy, so the next stage gets the request
 * and its strategy together. The strategy takes its publisher id and ad space id from the request,
 * and its third argument from the captured config.
 */
package app.banner.callbacks;

import com.smaato.sdk.banner.widget.BannerViewLoader;
import com.smaato.sdk.core.ad.AdRequest;
import com.smaato.sdk.core.repository.CoreAdTypeStrategy;
import com.smaato.sdk.core.util.Pair;
import com.smaato.sdk.flow.Function1;

public final class AdRequestPairMapper implements Function1<AdRequest, Pair<AdRequest, CoreAdTypeStrategy>> {

    public final BannerViewLoader.c config;

    public AdRequestPairMapper(BannerViewLoader.c config) {
        this.config = config;
    }

    @Override
    public Pair<AdRequest, CoreAdTypeStrategy> apply(AdRequest request) {
        // getAdSettings() is dereferenced twice, so a request without ad settings throws a
        // NullPointerException here.
        return Pair.of(request, new BannerAdTypeStrategy(
                request.getAdSettings().getPublisherId(),
                request.getAdSettings().getAdSpaceId(),
                config.d
        ));
    }
}
