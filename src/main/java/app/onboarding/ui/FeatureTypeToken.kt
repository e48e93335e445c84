/*
 * A type token that lets Kodein resolve a PromoFeature by its full generic type.
 */
package app.onboarding.ui

import app.notification.promo.PromoFeature
import org.kodein.di.TypeReference

internal class FeatureTypeToken : TypeReference<PromoFeature>()
