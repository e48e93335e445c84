/*
 * Captures OnboardingProvider, used by CompositeServiceProvider's untagged lookup.
 */
package app.promo.di

import app.promo.config.OnboardingProvider
import org.kodein.di.TypeReference

class SecondOnboardingProviderRef: TypeReference<OnboardingProvider>()
