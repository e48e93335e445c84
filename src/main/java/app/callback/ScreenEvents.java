/*
 * Callback contract with five lifecycle hooks for a screen: start, ready, error, retry and close.
 */
package app.callback;

public interface ScreenEvents {
    void onStart();

    void onReady();

    void onError();

    void onRetry();

    void onClose();
}
