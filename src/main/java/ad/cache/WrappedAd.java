/*
 * Wraps another OfferAd with extra display settings: close and back flags, a SeltaNexHeaderModel
 * header and a footer. Every OfferAd getter forwards unchanged to the wrapped ad, so the wrapper
 * adds settings but alters none of the ad's own values.
 */
package ad.cache;

import app.footer.model.FooterUIModel;
import app.seltanex.header.SeltaNexHeaderModel;

public final class WrappedAd implements OfferAd {
    public final boolean showClose;
    public final boolean showBack;
    public final SeltaNexHeaderModel seltaNexHeader;
    public final FooterUIModel footer;

    /**
     * Every getter dereferences this, so it must be non-null for any of them to work.
     */
    public final OfferAd ad;

    public WrappedAd(OfferAd ad, boolean showClose, boolean showBack, SeltaNexHeaderModel seltaNexHeader, FooterUIModel footer) {
        this.showClose = showClose;
        this.showBack = showBack;
        this.seltaNexHeader = seltaNexHeader;
        this.footer = footer;
        this.ad = ad;
    }

    @Override
    public String getId() {
        return ad.getId();
    }

    @Override
    public String getUserAgent() {
        return ad.getUserAgent();
    }

    @Override
    public int getOfferInitiationTimeout() {
        return ad.getOfferInitiationTimeout();
    }

    @Override
    public String getCatalogFrameUrl() {
        return ad.getCatalogFrameUrl();
    }

    @Override
    public AllowedOrientation getAllowedOrientation() {
        return ad.getAllowedOrientation();
    }

    @Override
    public int getWebviewTimeout() {
        return ad.getWebviewTimeout();
    }

    @Override
    public String getRewardToken() {
        return ad.getRewardToken();
    }

    @Override
    public String getType() {
        return ad.getType();
    }

    /**
     * Reads the wrapped ad's own value; the showClose field set on this wrapper is not consulted
     * here.
     */
    @Override
    public boolean getShowCloseButton() {
        return ad.getShowCloseButton();
    }

    @Override
    public CancellationDialog getCancellationDialog() {
        return ad.getCancellationDialog();
    }
}
