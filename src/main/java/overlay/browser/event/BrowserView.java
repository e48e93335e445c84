/*
 * View side of the browser: navigation and loading controls, title and overlay visibility, and
 * permission requests passed as a name array plus an int id.
 */
package overlay.browser.event;

import ad.events.AdEventPayload;

public interface BrowserView extends AdEventPayload, BrowserCallbacks, ActivityResultHandler {
    void setForwardEnabled(boolean enable);

    void setNavigationEnabled(boolean enable);

    void hideLoading();

    void showLoading();

    void setTitleText(String title);

    void setOverlayVisible(boolean isVisible);

    void requestPermissions(String[] permissionList, int permissionId);
}
