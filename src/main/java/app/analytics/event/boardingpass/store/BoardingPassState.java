/*
 * Mutable flag pair that the handler constructor copies once into the preferences.
 */
package app.analytics.event.boardingpass.store;

public final class BoardingPassState {
    public boolean wasBoardingShown;
    public boolean wereEventsLogged;
}
