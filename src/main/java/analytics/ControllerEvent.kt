package analytics

/**
 * Why an ad's view controller closed (or what it was told to do), sent by name with the ad's close
 * tracking.
 */
enum class ControllerEvent {
    UNKNOWN,
    ABORT,
    PRESENT_DIALOG_OK,
    ERROR_DIALOG_OK,
    CANCELLATION_DIALOG_OK,
    MRAID_CLOSE,
    CLOSE_AD,
    NATIVE_CLOSE_BUTTON,
    WEBVIEW_CRASHED
}
