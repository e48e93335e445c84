/*
 * Empty i0 subclass over SetOnboardingCompletedStore, the class that OnboardingModule constructs.
 */
package app.onboarding

import app.onboarding.reset.SetOnboardingCompletedStore
import r.a.a.i0

class OfferScreenStateRef : i0<SetOnboardingCompletedStore>()
