/*
 * Works like AdPresenterAttacher but for a BannerCsmAdPresenter: it passes the stored presenter to
 * initWithAdPresenter on the BannerView it is given.
 */
package app.banner.callbacks;

import com.smaato.sdk.banner.csm.BannerCsmAdPresenter;
import com.smaato.sdk.banner.widget.BannerView;
import com.smaato.sdk.core.util.fi.Consumer;

public final class CsmPresenterAttacher implements Consumer<BannerView> {

    public final BannerCsmAdPresenter presenter;

    public CsmPresenterAttacher(BannerCsmAdPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(BannerView bannerView) {
        bannerView.initWithAdPresenter(presenter);
    }
}
