package app.viewmodel;

/**
 * JsViewModel takes this identifier from its bind script and never changes it.
 */
public interface Identifiable {
    /**
     * The identifier of this ViewModel in the JS layer.
     */
    String getIdentifier();

}
