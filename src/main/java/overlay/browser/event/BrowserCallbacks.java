package overlay.browser.event;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public interface BrowserCallbacks {
    void hyprMXBrowserClosed();
    void openOutsideApplication(String url);
    void setOverlayPresented(boolean isPresented);

    void openShareSheet(String data);
    void showHyprMXBrowser(String url, String title);
    void createCalendarEvent(String data);
    void showPlatformBrowser(String url);
    /**
     * Suspending: the caller passes a Continuation and may get a suspension marker back instead of
     * Unit.
     */
    Object savePhoto(String base64EncodedUrl, Continuation<? super Unit> continuation);
}
