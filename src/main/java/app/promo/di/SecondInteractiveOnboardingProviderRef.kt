/*
 * Captures InteractiveOnboardingProvider, used by CompositeServiceProvider's untagged lookup.
 */
package app.promo.di

import app.promo.config.InteractiveOnboardingProvider
import org.kodein.di.TypeReference

class SecondInteractiveOnboardingProviderRef: TypeReference<InteractiveOnboardingProvider>()
