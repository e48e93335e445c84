/*
 * Captures InteractiveOnboardingProvider; same key as SecondInteractiveOnboardingProviderRef when
 * untagged.
 */
package app.promo.di

import app.promo.config.InteractiveOnboardingProvider
import org.kodein.di.TypeReference

class InteractiveOnboardingProviderRef: TypeReference<InteractiveOnboardingProvider>()
