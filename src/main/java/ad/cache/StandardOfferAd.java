/*
 * A plain immutable OfferAd holding every field the interface exposes; each getter returns its
 * field unchanged. AdParser builds one for every parsed offer and may then wrap it for the
 * web_traffic or mraid types.
 */
package ad.cache;

import z.v.c.k;

public final class StandardOfferAd implements OfferAd {

  public final String id;

  public final String userAgent;

  /**
   * The parser supplies 8 when the JSON omits it.
   */
  public final int offerInitiationTimeout;

  public final String catalogFrameUrl;

  /**
   * Always PORTRAIT, LANDSCAPE or ANY when built by the parser, which maps unknown strings to ANY.
   */
  public final AllowedOrientation allowedOrientation;

  /**
   * The parser supplies 1200 when the JSON omits it.
   */
  public final int webviewTimeout;

  public final String rewardToken;

  public final String type;

  public final boolean showCloseButton;

  public final CancellationDialog cancellationDialog;

  /**
   * Parameter order differs from field order: type comes second and userAgent last, so positional
   * calls must follow this list. rewardToken, cancellationDialog and userAgent are not passed to
   * k.g. The parser passes a null cancellationDialog when the dialog JSON is absent or malformed.
   */
  public StandardOfferAd(String id,
                         String type,
                         String catalogFrameUrl,
                         String rewardToken,
                         boolean showCloseButton,
                         int offerInitiationTimeout,
                         AllowedOrientation allowedOrientation,
                         int webviewTimeout,
                         CancellationDialog cancellationDialog,
                         String userAgent
  ) {
    k.g(id, "id");
    k.g(type, "type");
    k.g(catalogFrameUrl, "catalogFrameUrl");
    k.g(allowedOrientation, "allowedOrientation");
    this.id = id;
    this.type = type;
    this.catalogFrameUrl = catalogFrameUrl;
    this.rewardToken = rewardToken;
    this.showCloseButton = showCloseButton;
    this.offerInitiationTimeout = offerInitiationTimeout;
    this.allowedOrientation = allowedOrientation;
    this.webviewTimeout = webviewTimeout;
    this.cancellationDialog = cancellationDialog;
    this.userAgent = userAgent;
  }

  @Override
  public String getId() {
    return this.id;
  }

  @Override
  public String getUserAgent() {
    return this.userAgent;
  }

  @Override
  public int getOfferInitiationTimeout() {
    return this.offerInitiationTimeout;
  }

  @Override
  public String getCatalogFrameUrl() {
    return this.catalogFrameUrl;
  }

  @Override
  public AllowedOrientation getAllowedOrientation() {
    return this.allowedOrientation;
  }

  @Override
  public int getWebviewTimeout() {
    return this.webviewTimeout;
  }

  @Override
  public String getRewardToken() {
    return this.rewardToken;
  }

  @Override
  public String getType() {
    return this.type;
  }

  @Override
  public boolean getShowCloseButton() {
    return this.showCloseButton;
  }

  @Override
  public CancellationDialog getCancellationDialog() {
    return this.cancellationDialog;
  }

}
