package app.chrome;

/**
 * Empty marker interface; WebViewEventClient holds its presenter as this type and casts it to
 * WebViewPresenter2 on use.
 */
public interface WebViewDelegate {
}
