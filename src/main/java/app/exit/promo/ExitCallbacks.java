/*
 * The four actions the exit dialog reports: banner, no, yes, more apps.
 */
package app.exit.promo;

public interface ExitCallbacks {
    void onBannerClick();

    void onExitNo();

    void onExitYes();

    void onMoreAppsClick();
}
