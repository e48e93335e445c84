/*
 * Empty i0 subclass over ShouldShowOnboardingFeature, the interface that OnboardingModule binds to
 * ShouldShowOnboardingStore.
 */
package app.onboarding

import app.onboarding.model.ShouldShowOnboardingFeature
import r.a.a.i0

class OnboardingScreenRef : i0<ShouldShowOnboardingFeature>()
