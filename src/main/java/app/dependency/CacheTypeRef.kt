/*
 * Subclasses i0 with OnboardingTracker as its only type argument and declares no members.
 */
package app.dependency

import app.analytics.onboarding.OnboardingTracker
import r.a.a.i0

internal class CacheTypeRef : i0<OnboardingTracker>()
