/*
 * A type token for the factory argument: the Triple that ViewModelFactory reads by position.
 */
package app.onboarding.ui

import androidx.lifecycle.Lifecycle
import app.premium.offer.AnalyticsScreen
import app.premium.offer.OfferPlacement
import org.kodein.di.TypeReference

internal class SourceTypeToken: TypeReference<Triple<Lifecycle, AnalyticsScreen, OfferPlacement>>()
