/*
 * Callback that receives the message text of each failed script evaluation.
 */
package app.jsengine;

public interface ErrorListener2 {
    void onError(String error);
}
