/*
 * Ad unit settings extended with an interval in seconds, the type AdConfig uses for its
 * interstitial unit.
 */
package app.ads.config;

import z.v.c.k;

public final class IntervalAdUnitConfig extends AdUnitConfig {
  public final int intervalSeconds;

  public IntervalAdUnitConfig(String id, boolean enabled, int intervalSeconds) {
    super(id, enabled);
    k.h(id, "id");
    this.intervalSeconds = intervalSeconds;
  }
}
