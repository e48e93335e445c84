/*
 * Only bundles an AmplitudeAnalyticsWrapper with a ConfigHelperHolderF; it has no methods.
 */
package app.analytics.amplitude2

import app.promo.config.ConfigHelperHolderF

class PromoAmplitudeLogger(
    val amplitudeWrappedAnalyst: AmplitudeAnalyticsWrapper,
    val promoAmplitudeLoggingRepository: ConfigHelperHolderF
)
