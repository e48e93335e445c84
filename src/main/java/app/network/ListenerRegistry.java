/*
 * Lets callers register and unregister StateListener callbacks for connection changes.
 */
package app.network;

public interface ListenerRegistry {
    void addListener(StateListener stateListener);
    void removeListener(StateListener stateListener);
}
