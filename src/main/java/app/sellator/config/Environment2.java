/*
 * Selectable backend environments, each bound to its base URL; PROD is the only one.
 */
package app.sellator.config;

public enum Environment2 {
  PROD("https://subscriptions.example");
  
  public final String url;

  private Environment2(String url) {
    this.url = url;
  }
}
