/*
 * Receives each delivered event of type T.
 */
package app.bus;

public interface EventCallback<T> {

	void onEvent(T t);
}
