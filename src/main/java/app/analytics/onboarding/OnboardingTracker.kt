package app.analytics.onboarding

import app.analyst.Analyst

/**
 * Declares no members besides the Analyst it is built with.
 */
class OnboardingTracker(private val iAnalyst: Analyst)
