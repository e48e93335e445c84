/*
 * Orientations an offer may be shown in; the ad parser maps any unrecognised string to ANY.
 */
package ad.cache;

public enum AllowedOrientation {
  PORTRAIT("portrait"),
  LANDSCAPE("landscape"),
  ANY("");

  AllowedOrientation(String value) {
  }
}
