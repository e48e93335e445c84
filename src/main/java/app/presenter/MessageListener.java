/*
 * Callback that receives one string per onMessage call.
 */
package app.presenter;

public interface MessageListener {
    void onMessage(String message);
}
