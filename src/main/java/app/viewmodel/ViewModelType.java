package app.viewmodel;

/**
 * Kinds of script view model, each carrying the constant name inserted bare into published event
 * scripts.
 */
public enum ViewModelType {
    WEBVIEW_MODEL("VIEW_MODEL_TYPE.WEBVIEW"),
    BASE_AD_MODEL("VIEW_MODEL_TYPE.BASE_AD"),
    BROWSER_VIEW_MODEL("VIEW_MODEL_TYPE.BROWSER");

    public final String typeName;

    private ViewModelType(String typeName) {
        this.typeName = typeName;
    }
}
