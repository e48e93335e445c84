package app.chrome;

/**
 * Empty marker interface; WebViewPresenter extends it along with the other web view roles.
 */
public interface WebViewCallback {
}
