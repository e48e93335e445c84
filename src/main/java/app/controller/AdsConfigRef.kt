/*
 * Subclass of i0 with OnboardingTracker as type argument, used by ControllerFactory.
 */
package app.controller

import app.analytics.onboarding.OnboardingTracker
import r.a.a.i0

internal class AdsConfigRef : i0<OnboardingTracker>()
