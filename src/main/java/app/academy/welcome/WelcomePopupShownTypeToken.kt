/*
 * Kodein type reference for resolving the feature that records the welcome popup as shown.
 */
package app.academy.welcome

import app.academy.welcome.shown.SetWelcomeAcademyShownFeature

import org.kodein.di.TypeReference

internal class WelcomePopupShownTypeToken : TypeReference<SetWelcomeAcademyShownFeature>()
