/*
 * Holds the two events whose names sendEvents logs; only their names are read there.
 */
package app.analytics.event.boardingpass;

public final class BoardingPassEvents {
    public static final BoardingPassEvent boardingPass = new BoardingPassEvent(
        "onboarding_boarding_pass", true);

    public static final BoardingPassEvent boardingPassFree = new BoardingPassEvent(
        "onboarding_boarding_pass_free", false);
}
