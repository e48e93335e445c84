package app.analytics.onboarding

import app.dj.analytics.Analyst

/**
 * Declares no members besides the Analyst it is built with.
 */
class OnboardingTracker(val iAnalyst: Analyst) {
    /** The same Analyst, as a field for the Java callers that log through it. */
    @JvmField val analyst: Analyst = iAnalyst
}
