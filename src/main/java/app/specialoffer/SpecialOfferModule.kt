/*
 * Kodein module binding the three special-offer features, each built from the same promo
 * repository plus the io and main schedulers.
 */
package app.specialoffer

import app.cache.clearCallable.ClickFeature
import app.cache.clearCallable.ClickFeatureImpl
import app.cache.status.ShouldShowFeature
import app.cache.status.ShouldShowFeatureImpl
import app.cache.clearCallable2.ShownFeature
import app.cache.clearCallable2.ShownFeatureImpl
import org.kodein.di.Kodein
import org.kodein.di.generic.bind
import org.kodein.di.generic.instance
import org.kodein.di.generic.provider

val specialOfferModule = Kodein.Module("specialOfferModule") {
    // provider builds a fresh instance on every lookup; Scheduler bindings tagged "io" and "main"
    // must exist in the container.
    bind<ShouldShowFeature>() with provider {
        ShouldShowFeatureImpl(
            promoSpecialOfferScreenRepository = instance(),
            ioScheduler = instance("io"),
            mainScheduler = instance("main")
        )
    }

    bind<ShownFeature>() with provider {
        ShownFeatureImpl(
            promoSpecialOfferScreenRepository = instance(),
            ioScheduler = instance("io"),
            mainScheduler = instance("main")
        )
    }

    // Like the other two bindings, a new instance per retrieval means callers never share one
    // feature through this module.
    bind<ClickFeature>() with provider {
        ClickFeatureImpl(
            promoSpecialOfferScreenRepository = instance(),
            ioScheduler = instance("io"),
            mainScheduler = instance("main")
        )
    }
}
