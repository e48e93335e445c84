/*
 * AIRef is an empty i0 subclass carrying the type argument ShouldShowWelcomeAcademyFeatureImpl.
 */
package app.academy.di

import app.academy.welcome.effect.ShouldShowWelcomeAcademyFeatureImpl
import r.a.a.i0

internal class AIRef : i0<ShouldShowWelcomeAcademyFeatureImpl>()
