/*
 * Login methods whose toString gives the short names used as analytics values.
 */
package s.a.auth.analytics;

import kotlin.NoWhenBranchMatchedException;

public enum LoginMethod {
    EMAIL,
    GOOGLE,
    FACEBOOK;

    /**
     * Switches on ordinal, so reordering the constants changes their names: EMAIL gives email,
     * GOOGLE google, FACEBOOK fb; the throw is never reached with these three.
     */
    public String toString() {
        int ordinal = ordinal();
        if (ordinal == 0) {
            return "email";
        }
        if (ordinal == 1) {
            return "google";
        }
        if (ordinal == 2) {
            return "fb";
        }
        throw new NoWhenBranchMatchedException();
    }
}
