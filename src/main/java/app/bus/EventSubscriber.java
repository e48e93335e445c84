/*
 * Registers event callbacks under a search id, and can be closed.
 */
package app.bus;

public interface EventSubscriber<T extends Event> {

	void subscribe(EventCallback<T> callback, String searchId);

	void close();
}
