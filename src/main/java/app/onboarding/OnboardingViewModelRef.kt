/*
 * Empty i0 subclass over the concrete ShouldShowOnboardingStore rather than its feature interface.
 */
package app.onboarding

import app.onboarding.model.ShouldShowOnboardingStore
import r.a.a.i0

class OnboardingViewModelRef : i0<ShouldShowOnboardingStore>()
