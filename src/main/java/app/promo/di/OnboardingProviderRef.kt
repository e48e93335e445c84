/*
 * Captures OnboardingProvider; same key as SecondOnboardingProviderRef when looked up untagged.
 */
package app.promo.di

import app.promo.config.OnboardingProvider
import org.kodein.di.TypeReference

class OnboardingProviderRef: TypeReference<OnboardingProvider>()
