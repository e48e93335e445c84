/*
 * Wires in-app purchase and premium bindings into a Kodein container. Most bindings are singletons
 * per Activity within scope a_2, so the features resolved for one Activity share one
 * PurchaseGateway. SellatorSdk is a single instance for the whole container. Application,
 * InAppProductsProvider and the Scheduler instances tagged "io" and "main" are not bound here, so
 * the importing container must supply them.
 */
package app.di

import android.app.Activity
import android.app.Application
import app.conditions.ConditionCheck
import app.getproduct.GetProductFeature
import app.getproduct.GetProductView
import app.inapp.launch.LaunchInAppFeature
import app.inapp.launch.LaunchInAppFeatureImpl
import app.inapp.webinfo.GetWebInfoUpdatedFeature
import app.sellator.SellatorSdk
import app.premium.offer.OfferPlacement
import app.premium.offer.PremiumChecker
import app.premium.offer.PurchaseGateway
import app.promo.config.InAppProductsProvider
import app.purchase.PurchaseAnalyst
import app.purchase.buy.BuyProductFeature
import app.purchase.buy.BuyProductStore
import app.purchase.premium.GetHasPremiumFeature
import app.purchase.premium.GetHasPremiumStore
import io.reactivex.Scheduler
import org.kodein.di.Kodein
import org.kodein.di.generic.bind
import org.kodein.di.generic.factory
import org.kodein.di.generic.instance
import org.kodein.di.generic.provider
import org.kodein.di.generic.scoped
import org.kodein.di.generic.singleton
import r.a.a.q0.a_2

val inAppModule = Kodein.Module("inAppModule") {
    // Scoped bindings use the hosting Activity as their context.
    bind<PurchaseAnalyst>(tag = "purchase_analyst") with scoped<Activity>(a_2).singleton { BillingBindingFactory(this) as PurchaseAnalyst }

    bind<PurchaseGateway>() with scoped<Activity>(a_2).singleton { ApplicationModule(this) as PurchaseGateway }

    bind<ConditionCheck>() with scoped<Activity>(a_2).singleton {
        // The gateway is resolved lazily, each time the checker asks for it.
        PremiumChecker { instance<PurchaseGateway>().observePremiumAccess() }
    }

    // The bound type is inferred as SellatorSdk. It is created once, on first retrieval, and is
    // shared across all Activities rather than kept per scope.
    bind() from singleton {
        val app = instance<Application>()
        SellatorSdk(app, null, 2)
    }

    bind<LaunchInAppFeature>() with scoped<Activity>(a_2).singleton {
        LaunchInAppFeatureImpl(
            inAppRepository = instance<PurchaseGateway>(),
            promoProductsRepository = instance<InAppProductsProvider>(),
            ioScheduler = instance<Scheduler>("io"),
            mainScheduler = instance<Scheduler>("main")
        )
    }

    bind<GetHasPremiumFeature>() with scoped<Activity>(a_2).singleton {
        GetHasPremiumStore(
            inAppRepository = instance<PurchaseGateway>(),
            ioScheduler = instance<Scheduler>("io"),
            mainScheduler = instance<Scheduler>("main")
        )
    }

    bind<GetWebInfoUpdatedFeature>() with scoped<Activity>(a_2).singleton { AnalyzeBindingFactory(this) as GetWebInfoUpdatedFeature }

    // A factory builds a new ProductFactory on every lookup, even for the same OfferPlacement. So
    // the view and feature bindings below never hand back the same object.
    bind<GetProductView>() with factory { product: OfferPlacement -> ProductFactory(this, product) as GetProductView }
    // The offer screens' presenter (app/onboarding/ui/ViewModelFactory) and the tutorial ask for the feature under its own type.
    bind<GetProductFeature>() with factory { product: OfferPlacement -> ProductFactory(this, product) as GetProductFeature }

    // A provider creates a fresh BuyProductStore on each retrieval instead of reusing one per
    // Activity.
    bind<BuyProductFeature>() with provider {
        BuyProductStore(
            inAppRepository = instance<PurchaseGateway>(),
            ioScheduler = instance<Scheduler>("io"),
            mainScheduler = instance<Scheduler>("main")
        )
    }
}
