/*
 * Empty i0 subclass fixed to OnboardingProvider, adding no members of its own.
 */
package app.onboarding

import app.promo.config.OnboardingProvider
import r.a.a.i0

class ScheduleStoreRef : i0<OnboardingProvider>()
