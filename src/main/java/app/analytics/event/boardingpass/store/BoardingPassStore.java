/*
 * Flag access the boarding pass handler needs for its logging decisions.
 */
package app.analytics.event.boardingpass.store;

public interface BoardingPassStore {
    void setWereEventsLogged(boolean value);
    boolean getWereEventsLogged();
    boolean getWasBoardingShown();
}
