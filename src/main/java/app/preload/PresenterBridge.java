package app.preload;

/**
 * Empty marker interface for a presenter bridge, implemented by PresenterJsBridge.
 */
public interface PresenterBridge {

}
