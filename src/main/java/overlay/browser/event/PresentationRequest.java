/*
 * Presentation callbacks with empty default bodies, so implementers override only those they need.
 */
package overlay.browser.event;

public interface PresentationRequest {
    default void onOutsideAppPresented() {
    }

    default void onHyprMXBrowserPresented() {
    }

    default void onHyprMXBrowserClosed() {
    }
}
