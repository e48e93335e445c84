/*
 * AHRef is an empty i0 subclass whose type argument is ShouldShowWelcomeAcademyFeature.
 */
package app.academy.di

import app.academy.welcome.effect.ShouldShowWelcomeAcademyFeature
import r.a.a.i0

internal class AHRef : i0<ShouldShowWelcomeAcademyFeature>()
