/*
 * Store link formats: a developer page for more apps, and an app link whose first argument is the
 * package name and whose second is appended after utm_source.
 */
package app.exit.promo;

public enum Store {
    GOOGLE_PLAY("https://play.google.com/store/apps/dev?id=DEVELOPER_ID", "https://play.google.com/store/apps/details?id=%1$s&referrer=utm_source%2$s");
    
    public final String moreAppsUrl;
    public final String appUrlFormat;

    Store(String moreAppsUrl, String appUrlFormat) {
        this.moreAppsUrl = moreAppsUrl;
        this.appUrlFormat = appUrlFormat;
    }
}
