package app.bidding;

/**
 * JavaScript dialog handler that also reports a name for itself through getHandlerName.
 */
public interface NamedJsDialogHandler extends JsDialogHandler {

    public abstract String getHandlerName();
}
