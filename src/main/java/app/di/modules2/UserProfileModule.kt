package app.di.modules2

import app.config.helper.PromoManager
import app.promo.flow2.ConfigHolder

/**
 * Builds a new ConfigHolder per run; the cast throws if the lookup yields null or another type.
 */
val UserProfileModule: r.a.a.r0.p<Any?>.() -> ConfigHolder = {
    ConfigHolder(
        c().b(r.a.a.a_2.a(AccountStoreRef().a), null) as PromoManager
    )
}
