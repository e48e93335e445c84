package app.chrome;

import ad.events.AdEventPayload;

/**
 * View side of the web view pair; WebViewEventClient expects a WebViewContainer.
 */
public interface WebViewView extends AdEventPayload, WebViewEventSink {
}
