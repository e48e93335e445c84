/*
 * Keeps the AnalyticsSender given at construction in a public final field; no event is sent here.
 */
package app.analytics.config;

import app.analytics5.AnalyticsSender;
import z.v.c.k;

public final class ConfigEventLogger {

  public final AnalyticsSender analyticsSender;

  public ConfigEventLogger(AnalyticsSender analyticsSender) {
    k.g(analyticsSender, "analyticsSender");
    this.analyticsSender = analyticsSender;

  }
}
