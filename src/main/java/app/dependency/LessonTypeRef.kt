/*
 * Subclasses i0 with ShouldShowOnboardingFeature as its only type argument and declares no
 * members.
 */
package app.dependency

import app.onboarding.model.ShouldShowOnboardingFeature
import r.a.a.i0

internal class LessonTypeRef : i0<ShouldShowOnboardingFeature>()
