package app.analytics.event.boardingpass;

import java.util.Locale;
import java.util.regex.Pattern;

import app.analytics.names.AnalyticsEventNames;
import app.util2.Helpers;

/**
 * Triggers when the user loads a new onboarding page
 *
 * pageNumber must be greater than 0, otherwise an IllegalArgumentException is thrown
 * **/
public final class BoardingPassPageEvent extends BoardingPassBaseEvent {

    public final int pageNumber;
    public final String eventName;

    /**
     * Zero or a negative number throws before any field is set.
     */
    public BoardingPassPageEvent(int pageNumber) {
        final boolean isValid = pageNumber > 0;
        if (!isValid) {
            throw new IllegalArgumentException(Helpers.concatStringInt("Page numbers should be 1,2,3...N. Current value is ", pageNumber));
        }

        this.pageNumber = pageNumber;
        Pattern eventNamePattern = AnalyticsEventNames.pattern;
        // Locale.US keeps plain ASCII digits, so page 3 always yields "onboarding_boarding_3".
        this.eventName = String.format(Locale.US, "onboarding_boarding_%d", Integer.valueOf(pageNumber));
    }
}
