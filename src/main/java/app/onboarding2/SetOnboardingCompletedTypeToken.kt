/*
 * Kodein type reference that names SetOnboardingCompletedFeature for generic binding lookups.
 */
package app.onboarding2

import app.onboarding.reset.SetOnboardingCompletedFeature
import org.kodein.di.TypeReference

class SetOnboardingCompletedTypeToken : TypeReference<SetOnboardingCompletedFeature>()
