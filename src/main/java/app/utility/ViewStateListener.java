/*
 * Callback receiving a boolean flag and an integer id on each state change.
 */
package app.utility;

public interface ViewStateListener {
    void onStateChanged(boolean rtb, int vsrId);
}
