/*
 * Reports the outcome of a config download as one analytics event named config_download_completed.
 * A null failure reason means success, and any other value marks a failure and is sent along with
 * the event.
 */
package app.analytics.config;

import java.util.LinkedHashMap;
import java.util.Map;

import app.analytics5.AnalyticsSender;
import z.v.c.k;

public final class ConfigEventTracker {

  public final AnalyticsSender analyticsSender;

  public ConfigEventTracker(AnalyticsSender analyticsSender) {
    k.g(analyticsSender, "analyticsSender");
    this.analyticsSender = analyticsSender;
  }

  public final void sendConfigDownloadResult(String failureReason) {
    String eventName = "config_download_completed";

    Map<String, String> params = buildResultParams(failureReason);
    analyticsSender.sendEvent(eventName, params);
  }

  public final Map<String, String> buildResultParams(String failureReason) {
    Map<String, String> params = new LinkedHashMap<>();

    // The flag is the text "true" or "false". For example, reason "timeout" gives {success=false,
    // failure_reason=timeout}, while null gives only {success=true}.
    params.put("success", String.valueOf(failureReason == null));
    if (failureReason != null) {
      params.put("failure_reason", failureReason);
    }
    return params;
  }
}
