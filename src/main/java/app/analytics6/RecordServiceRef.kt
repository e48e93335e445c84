/*
 * Empty class with OnboardingTracker as its type argument; it adds no members or state.
 */
package app.analytics6

import app.analytics.onboarding.OnboardingTracker
import r.a.a.i0

class RecordServiceRef : i0<OnboardingTracker>()
