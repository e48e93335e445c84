/*
 * Kinds of ad failure passed to UnlockListener.onError, which decides the message shown.
 */
package app.ui.progress2;

public enum AdError {
    NO_FILL,
    VIDEO_ERROR,
    NETWORK_ERROR
}
