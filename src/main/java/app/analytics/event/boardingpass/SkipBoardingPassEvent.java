package app.analytics.event.boardingpass;

/**
 * Triggers on boarding pass skip events
 *
 * Note: if {@link SkipBoardingPassEvent} is emitted after a successful purchase, the boarding_pass events are not
 * triggered.
 *
 * purchased defines if the user has proceeded with a purchase
 */
public final class SkipBoardingPassEvent extends BoardingPassBaseEvent {
    /**
     * When true, the handler ignores the skip and logs nothing for it.
     */
    public final boolean purchased;

    public SkipBoardingPassEvent() {
        this(false);
    }

    public SkipBoardingPassEvent(boolean purchased) {
        this.purchased = purchased;
    }
}
