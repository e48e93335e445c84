package app.view;

/**
 * A view that a presenter takes through setView; the browser presenter expects a BrowserView.
 */
public interface BaseEventView {
}
