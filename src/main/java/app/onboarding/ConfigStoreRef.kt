/*
 * Empty i0 subclass fixed to CompleteOnboardingRepository, the same argument UserConfigRef uses.
 */
package app.onboarding

import app.onboarding.repository.CompleteOnboardingRepository
import r.a.a.i0

class ConfigStoreRef: i0<CompleteOnboardingRepository>()
