/*
 * Pairs the shared CreativeData with one banner image URL and hands that data back through
 * Creative2. Instances are compared, hashed and printed by both values.
 */
package app.creative.kind;

import app.creative.Creative2;
import app.creative.CreativeData;
import z.v.c.k;

/**
 * The banner creative
 */
public final class BannerCreative implements Creative2 {

  public final CreativeData creativeData;
  public final String bannerImageUrl;

  public BannerCreative(CreativeData data, String bannerImageUrl) {
    // Both arguments are passed to k.g with their names before either field is set.
    k.g(data, "data");
    k.g(bannerImageUrl, "bannerImageUrl");
    this.creativeData = data;
    this.bannerImageUrl = bannerImageUrl;
  }

  @Override
  public CreativeData getData() {
    return this.creativeData;
  }

  @Override
  public boolean equals(Object other) {
    if (this == other) { return true; }
    if (!(other instanceof BannerCreative)) { return false; }
    BannerCreative otherCreative = (BannerCreative) other;
    return k.c(this.creativeData, otherCreative.creativeData)
        && k.c(this.bannerImageUrl, otherCreative.bannerImageUrl);
  }

  @Override
  public int hashCode() {
    // A data hash of 2 and a URL hash of 5 give 2 * 31 + 5 = 67. A null field counts as 0, and the
    // int arithmetic may wrap.
    int result = creativeData != null ? creativeData.hashCode() : 0;
    result = result * 31 + (bannerImageUrl != null ? bannerImageUrl.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder("BannerCreative(data=");
    sb.append(creativeData).append(", bannerImageUrl=");
    sb.append(bannerImageUrl).append(")");
    return sb.toString();
  }

}
