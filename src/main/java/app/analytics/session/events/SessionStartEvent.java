/*
 * Immutable event carrying a session number; two events are equal when their numbers match, the
 * hash code is the number, and toString gives, for example, SessionStartEvent(sessionNumber=3).
 */
package app.analytics.session.events;

import app.analytics.event.AnalyticsEvent;

public final class SessionStartEvent implements AnalyticsEvent {
    public final int sessionNumber;

    public SessionStartEvent(int sessionNumber) {
        this.sessionNumber = sessionNumber;
    }

    @Override
    public boolean equals(Object other) {
        // The same instance returns true at once; otherwise a null or another type yields false.
        if (this != other) {
            if (other instanceof SessionStartEvent) {
                SessionStartEvent otherEvent = (SessionStartEvent)other;
                if (this.sessionNumber == otherEvent.sessionNumber) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    @Override
    public int hashCode() {
        return this.sessionNumber;
    }

    @Override
    public String toString() {
        return "SessionStartEvent(sessionNumber=" + this.sessionNumber + ")";
    }
}
