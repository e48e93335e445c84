/*
 * Compiled patterns for numbered event names; with matches(), "sessions_start_10" fits
 * sessionsStartPattern, but "sessions_start_" does not, because at least one digit is required.
 */
package app.analytics.names;

import java.util.regex.Pattern;

public final class AnalyticsEventNames {
    public static final Pattern adInterstitialPattern;
    public static final Pattern sessionsStartPattern;
    public static final Pattern pattern;

    static {
        adInterstitialPattern = Pattern.compile("ad_performed_inter_[\\d]+");
        sessionsStartPattern = Pattern.compile("sessions_start_[\\d]+");
        pattern = Pattern.compile("onboarding_boarding_[\\d]+");
    }
}
