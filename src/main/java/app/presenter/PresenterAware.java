/*
 * Lets an object be handed a presenter of type T.
 */
package app.presenter;

public interface PresenterAware<T> {
    void setPresenter(T presenter);
}
