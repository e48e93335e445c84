package app.dialog;

/**
 * Presenter interface for communication with the WebView
 */
public interface WebViewPresenter {

    /**
     * Send a message to the WebView
     *
     * @param messageName the message to send
     */
    void sendMessage(String messageName);

}
