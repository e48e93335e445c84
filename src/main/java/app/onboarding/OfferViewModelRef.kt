/*
 * Empty i0 subclass over SetOnboardingCompletedFeature, one of the interfaces OnboardingModule
 * binds.
 */
package app.onboarding

import app.onboarding.reset.SetOnboardingCompletedFeature
import r.a.a.i0

class OfferViewModelRef : i0<SetOnboardingCompletedFeature>()
