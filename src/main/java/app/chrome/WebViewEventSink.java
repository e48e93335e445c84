package app.chrome;

/**
 * Empty marker interface that WebViewView extends, adding no methods of its own.
 */
public interface WebViewEventSink {
}
