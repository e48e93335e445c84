package app.academy.welcome

import app.purchase.premium.GetHasPremiumFeature as HasPremiumFeature

import org.kodein.di.TypeReference

/**
 * Kodein type reference for resolving the premium-status feature by its generic type.
 */
internal class HasPremiumTypeToken : TypeReference<HasPremiumFeature>()
