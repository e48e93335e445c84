/*
 * Hands a stored BannerAdPresenter to the BannerView it is applied to, by calling
 * initWithAdPresenter on that view.
 */
package app.banner.callbacks;

import com.smaato.sdk.banner.widget.BannerView;
import com.smaato.sdk.core.ad.BannerAdPresenter;
import com.smaato.sdk.core.util.fi.Consumer;

public final class AdPresenterAttacher implements Consumer<BannerView> {

    public final BannerAdPresenter presenter;

    public AdPresenterAttacher(BannerAdPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(BannerView bannerView) {
        bannerView.initWithAdPresenter(presenter);
    }
}
