/*
 * Predicate that accepts an ad presenter module only when the module reports support for the
 * captured AdFormat with BannerAdPresenter as the presenter class.
 */
package banner.di;

import com.smaato.sdk.banner.framework.BannerModuleInterface;
import com.smaato.sdk.core.ad.AdFormat;
import com.smaato.sdk.core.ad.BannerAdPresenter;
import com.smaato.sdk.core.framework.AdPresenterModuleInterface;
import com.smaato.sdk.core.util.fi.Predicate;

public final class FormatSupportedPredicate implements Predicate<AdPresenterModuleInterface> {

    public final AdFormat format;

    public FormatSupportedPredicate(AdFormat format) {
        this.format = format;
    }

    @Override
    public boolean test(AdPresenterModuleInterface module) {
        // static read whose value is not used
        int moduleField = BannerModuleInterface.a;
        // The presenter class is fixed here, so a module that supports the format only for other
        // presenter classes is rejected.
        return module.isFormatSupported(format, BannerAdPresenter.class);
    }
}
