/*
 * Empty i0 subclass over CompleteOnboardingRepository, the same argument ConfigStoreRef uses.
 */
package app.onboarding

import app.onboarding.repository.CompleteOnboardingRepository
import r.a.a.i0

class UserConfigRef : i0<CompleteOnboardingRepository>()
