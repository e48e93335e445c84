/*
 * Assembles a PromoManager in three steps. It builds a ConfigManager from the Application, three
 * more Kodein lookups and fixed settings. It then fetches the latch tagged
 * SHARED_PROMO_EVENT_LATCH. Finally it creates the manager and saves a flow controller under
 * PromoType.CUSTOM_PROMO before returning it.
 */
package app.promo.di

import org.kodein.di.TT
import android.app.Application
import app.analytics5.AnalyticsSender
import app.conditions.ConditionCheck
import app.config.helper.PromoManager
import app.config.manager.ConfigManager
import app.id.user.UserIdProvider
import app.lifecycle2.LifecycleEvent
import app.promo.settings.LogLevel
import app.promo.settings.ScreenOrientation
import com.dradario.custompromos.promos.promo.PromoType
import promo.flow.PromoFlowController
import r.a.a.r0.p
import java.util.Objects

class PromoManagerFactory : (p) -> PromoManager {
    override fun invoke(b: p): PromoManager {
        val application = b.dkodein.Instance(TT(ApplicationRef()), null) as Application
        // Only analyticsSender is looked up with a tag, CONFIG_MANAGER_DELAYED_ANALYTICS. Logging
        // is fixed to silent, the orientation to landscape and the asset path to data/promos.json.
        // Each call creates a fresh UserIdProvider.
        val configManager = ConfigManager(
            context = application,
            configUrl = "https://config.example/applications/APP_ID/config",
            analyticsSender = b.dkodein.Instance(TT(ConfigManagerRef()), "CONFIG_MANAGER_DELAYED_ANALYTICS") as AnalyticsSender,
            lanviTec = LanviTecNoOpListener,
            defaultConfigAssetFilePath = "data/promos.json",
            logLevel = LogLevel.SILENT,
            promoOrientation = ScreenOrientation.LANDSCAPE,
            lifecycleProvider = b.dkodein.Instance(TT(PromoEventFactoryRef()), null) as Function1<Application, x.a.q<LifecycleEvent>>,
            billingController = b.dkodein.Instance(TT(AnalyticsTrackerRef()), null) as ConditionCheck,
            userIdProvider = UserIdProvider(),
            type = null
        )
        // The cast needs the tagged instance to be an x.a.f, and SharedPromoLatch declares f by
        // delegation to its subject.
        val sharedPromoLatch = b.dkodein.Instance(TT(SharedLatchRef()), "SHARED_PROMO_EVENT_LATCH") as x.a.f
        Objects.requireNonNull(sharedPromoLatch, "source is null")
        // Use the latch directly when it already is a Completable, otherwise wrap it
        val sharedPromoEventLatch: x.a.b =
            if (sharedPromoLatch is x.a.b) sharedPromoLatch else x.a.e0.e.a.g(sharedPromoLatch)
        val sessionTracker = PromoManager(
            configManager = configManager,
            eventsLatch = sharedPromoEventLatch
        ).apply {
            // Registration runs inside apply, so the manager is returned with the custom promo
            // controller already saved. The controller is looked up untagged by PromoRequestRef
            // and cast to PromoFlowController.
            savePromo(PromoType.CUSTOM_PROMO, b.dkodein.Instance(TT(PromoRequestRef()), null) as PromoFlowController)
        }
        return sessionTracker
    }
}
