/*
 * An OfferAd decorator for MRAID offers. Every interface method forwards to the wrapped ad, and
 * the only data it adds is the preload player URL. AdParser builds it on top of a StandardOfferAd
 * when the type is "mraid", with the URL defaulting to about:blank.
 */
package ad.cache;

import z.v.c.k;

public final class MraidOfferAd implements OfferAd {
  public final OfferAd ad;

  /**
   * Unlike ad, this field is not final, so it can be reassigned after construction.
   */
  public String preloadPlayerUrl;

  public MraidOfferAd(OfferAd ad, String preloadPlayerUrl) {
    k.g(ad, "ad");
    k.g(preloadPlayerUrl, "preloadPlayerUrl");
    this.preloadPlayerUrl = preloadPlayerUrl;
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

  @Override
  public boolean getShowCloseButton()
  {
    return ad.getShowCloseButton();
  }

  @Override
  public CancellationDialog getCancellationDialog()
  {
    return ad.getCancellationDialog();
  }
}
