package app.bidding;

/**
 * Contract for code that handles a JavaScript dialog from its page URL and message, returning a
 * boolean result.
 */
public interface JsDialogHandler {

    public abstract boolean handleJsDialog(String url, String message);
}
