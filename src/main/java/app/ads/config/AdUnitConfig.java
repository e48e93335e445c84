/*
 * Base settings for one ad unit: its id string and whether it is enabled.
 */
package app.ads.config;

import z.v.c.k;

public class AdUnitConfig {
  public final String id;
  public final boolean enabled;

  public AdUnitConfig(String id, boolean enabled) {
    k.h(id, "id");
    this.id = id;
    this.enabled = enabled;
  }
}
