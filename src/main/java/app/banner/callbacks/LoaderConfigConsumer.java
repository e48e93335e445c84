package app.banner.callbacks;

import com.smaato.sdk.banner.widget.BannerView;
import com.smaato.sdk.banner.widget.BannerViewLoader;
import com.smaato.sdk.core.util.fi.Consumer;

public final class LoaderConfigConsumer implements Consumer<BannerViewLoader> {

    public final BannerViewLoader.c config;

    public LoaderConfigConsumer(BannerViewLoader.c config) {
        this.config = config;
    }

    @Override
    public void accept(BannerViewLoader bannerViewLoader) {
        // static read whose value is not used; nothing else is done
        int viewField = BannerView.a;
    }
}
