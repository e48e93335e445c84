/*
 * Kodein type reference that captures the aliased analytics tracker type for instance lookups.
 */
package app.academy.welcome

import app.analytics6.PopupEventTracker as AcademyAnalytics

import org.kodein.di.TypeReference

internal class AcademyAnalyticsTypeToken : TypeReference<AcademyAnalytics>()
