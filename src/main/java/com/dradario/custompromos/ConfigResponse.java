/*
 * Holds the result of fetching a config together with its source: fromJson keeps the providers and
 * JSON only when both are present and the text parses, and failure keeps just the source and
 * error, so isFailure returns true.
 */
package com.dradario.custompromos;

import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class ConfigResponse {
  public final Source source;
  public final String json;
  public final Map<String, String> providers;
  public final transient Exception error;

  public ConfigResponse(Source source, Map<String, String> providers, String json, Exception error) {
    this.source = source;
    this.providers = providers;
    this.json = json;
    this.error = error;
  }

  public static ConfigResponse fromJson(Source source, Map<String, String> providers, String json) {
    if (providers == null || json == null) {
      return failure(source, new IllegalArgumentException("provider and json can't be null!!"));
    }
    try {
      // The parsed object is discarded, so this only checks that the text is a JSON object; a
      // top-level array such as "[1]" becomes a failure.
      new JSONObject(json);
    } catch (JSONException e) {
      return failure(source, e);
    }
    return new ConfigResponse(source, providers, json, null);
  }

  public static ConfigResponse failure(Source source, Exception error) {
    return new ConfigResponse(source, null, null, error);
  }

  public enum Source {
    NETWORK, CACHE, DEFAULT;
  }

  public boolean isFailure() {
    return error != null || json == null;
  }
}
