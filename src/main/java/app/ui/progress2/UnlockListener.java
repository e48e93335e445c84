/*
 * Steps of one ad-based unlock: prepared, opened, success, or an error with its kind.
 */
package app.ui.progress2;

public interface UnlockListener {
    void onError(AdError adError);

    void onOpened();

    void onPrepared();

    void onSuccess();
}
