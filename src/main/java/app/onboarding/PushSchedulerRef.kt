/*
 * Empty i0 subclass fixed to InteractiveOnboardingProvider, adding no members of its own.
 */
package app.onboarding

import app.promo.config.InteractiveOnboardingProvider
import r.a.a.i0

class PushSchedulerRef : i0<InteractiveOnboardingProvider>()
