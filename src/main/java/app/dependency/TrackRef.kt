/*
 * An i0 subclass whose only content is the type argument ShouldShowWelcomeAcademyFeature.
 */
package app.dependency

import app.academy.welcome.effect.ShouldShowWelcomeAcademyFeature
import r.a.a.i0

class TrackRef : i0<ShouldShowWelcomeAcademyFeature>()
