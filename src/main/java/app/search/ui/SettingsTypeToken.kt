/*
 * Kodein type token that keeps the RewardedStore type argument at runtime for binding lookups.
 */
package app.search.ui

import app.promo.rewarded.state.RewardedStore
import org.kodein.di.TypeReference

class SettingsTypeToken : TypeReference<RewardedStore>()
