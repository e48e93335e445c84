/*
 * Builds a new ConfigHolder around one PromoManager, fetched with AccountStoreRef and a null tag.
 */
package app.di.modules2

import org.kodein.di.TT
import app.config.helper.PromoManager
import app.promo.flow2.ConfigHolder

internal val UserProfileModule: r.a.a.r0.p.() -> ConfigHolder = {
    ConfigHolder(
        dkodein.Instance(TT(AccountStoreRef()), null) as PromoManager
    )
}
