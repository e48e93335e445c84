/*
 * Kodein type token that keeps the GetHasPremiumFeature type argument at runtime for binding
 * lookups.
 */
package app.search.ui

import app.purchase.premium.GetHasPremiumFeature
import org.kodein.di.TypeReference

internal class HasPremiumTypeToken : TypeReference<GetHasPremiumFeature>()
