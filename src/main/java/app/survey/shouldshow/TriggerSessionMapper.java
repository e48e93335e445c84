/*
 * Decides whether the current session is a trigger session by counting sessions since the active
 * one, inclusive, and checking that count against the interval.
 */
package app.survey.shouldshow;

import z.v.c.Intrinsics;

public final class TriggerSessionMapper implements io.reactivex.functions.Function {
    public final int currentSession;
    public final int activeSessionNumber;

    public TriggerSessionMapper(int currentSession, int activeSessionNumber) {
        this.currentSession = currentSession;
        this.activeSessionNumber = activeSessionNumber;
    }

    @Override
    public final Object apply(Object o) {
        Integer triggerEachSession = (Integer) o;
        Intrinsics.g(triggerEachSession, "triggerEachSession");
        // Example: active 2, current 5 and interval 2 give (5 - 2 + 1) = 4, and 4 % 2 = 0, so the
        // result is true. An interval of 0 throws ArithmeticException.
        return (((this.currentSession - this.activeSessionNumber) + 1) % triggerEachSession.intValue()) == 0;
    }
}
