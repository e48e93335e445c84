/*
 * Immutable bundle of the ad app id and per-format unit settings, compared by value over all five
 * fields. getConfig picks the unit config for an AdvtType; the interstitial entry is an
 * IntervalAdUnitConfig returned as its AdUnitConfig supertype.
 */
package app.ads.config;

import kotlin.NoWhenBranchMatchedException;

import app.ads.AdvtType;

import z.v.c.k;

public final class AdConfig {
  public final String appId;
  public final AdUnitConfig bannerConfig;
  public final IntervalAdUnitConfig interstitialConfig;
  public final AdUnitConfig rewardedVideoConfig;
  public final AdUnitConfig nativeBannerConfig;

  public AdConfig(
      String appId,
      AdUnitConfig bannerConfig,
      IntervalAdUnitConfig interstitialConfig,
      AdUnitConfig rewardedVideoConfig,
      AdUnitConfig nativeBannerConfig
  ) {
    k.h(appId, "appId");
    k.h(bannerConfig, "bannerConfig");
    k.h(interstitialConfig, "interstitialConfig");
    k.h(rewardedVideoConfig, "rewardedVideoConfig");
    k.h(nativeBannerConfig, "nativeBannerConfig");
    this.appId = appId;
    this.bannerConfig = bannerConfig;
    this.interstitialConfig = interstitialConfig;
    this.rewardedVideoConfig = rewardedVideoConfig;
    this.nativeBannerConfig = nativeBannerConfig;
  }

  /**
   * Only REWARDED_VIDEO, INTERSTITIAL and BANNER map to a config; any other AdvtType reaches the
   * default branch and throws NoWhenBranchMatchedException.
   */
  public final AdUnitConfig getConfig(AdvtType type) {
    k.h(type, "type");
    AdUnitConfig config;
    switch (type) {
      case REWARDED_VIDEO:
        config = rewardedVideoConfig;
        break;
      case INTERSTITIAL:
        config = interstitialConfig;
        break;
      case BANNER:
        config = bannerConfig;
        break;
      default:
        throw new NoWhenBranchMatchedException();
    }
    return config;
  }

  @Override
  public boolean equals(Object object) {
    // The same reference is equal at once; otherwise only another AdConfig whose five fields all
    // pass k.c is equal.
    if (this != object) {
      if (object instanceof AdConfig) {
        AdConfig other = (AdConfig) object;
        if (k.c(appId, other.appId)
            && k.c(bannerConfig, other.bannerConfig)
            && k.c(interstitialConfig, other.interstitialConfig)
            && k.c(rewardedVideoConfig, other.rewardedVideoConfig)
            && k.c(nativeBannerConfig, other.nativeBannerConfig)) {
          return true;
        }
      }
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    String appId = this.appId;
    // Folds field hashes in declaration order with multiplier 31, null counting as 0; if every
    // field hashed to 1, the steps give 32, 993, 30784 and finally 954305.
    int result = ((appId != null ? appId.hashCode() : 0) * 31
        + (bannerConfig != null ? bannerConfig.hashCode() : 0)) * 31
        + (interstitialConfig != null ? interstitialConfig.hashCode() : 0);
    return (result * 31
        + (rewardedVideoConfig != null ? rewardedVideoConfig.hashCode() : 0)) * 31
        + (nativeBannerConfig != null ? nativeBannerConfig.hashCode() : 0);
  }

  @Override
  public String toString() {
    // Lists every field by name, in declaration order.
    return "AdConfig(appId=" + appId + ", bannerConfig=" + bannerConfig + ", interstitialConfig="
        + interstitialConfig + ", rewardedVideoConfig=" + rewardedVideoConfig + ", nativeBannerConfig="
        + nativeBannerConfig + ')';
  }
}
