/*
 * Callback told true or false when the connection state changes.
 */
package app.network;

public interface StateListener {
    void onConnectionChanged(boolean connected);
}
