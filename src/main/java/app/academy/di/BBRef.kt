/*
 * BBRef is an empty i0 subclass carrying the type argument SetWelcomeAcademyShownFeature.
 */
package app.academy.di

import app.academy.welcome.shown.SetWelcomeAcademyShownFeature
import r.a.a.i0

internal class BBRef : i0<SetWelcomeAcademyShownFeature>()
