/*
 * Checks ShouldShowBannerFeature as a screen would get it from a Kodein container that imports
 * advtModule. The ad config comes from a LocalConfigServer serving the bundled promos.json with
 * the banner flag rewritten. bannerFeature builds the chain the feature needs: the server, the
 * system property, the ConfigManager, the PromoManager, the AdConfigRepository and a Gateway over
 * the given premium observable, all on trampoline schedulers. awaitState then pumps the main
 * looper until the feature gives a state after its first. tearDown clears the property and closes
 * the server that bannerFeature stored.
 */
package app.banner.state

import android.app.Application
import android.os.Looper
import app.billing3.ProductPeriod
import app.config.helper.PromoManager
import app.config.manager.ConfigManager
import app.config.network.ConfigServerSetting
import app.premium.offer.PurchaseGateway
import app.promo.config.AdConfigRepository
import app.promo.config.model.ProductInfo
import com.dradario.djit.ads.advtModule
import configserver.LocalConfigServer
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Scheduler
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.BehaviorSubject
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.kodein.di.Kodein
import org.kodein.di.direct
import org.kodein.di.generic.bind
import org.kodein.di.generic.instance
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.io.File

/**
 * The banner job: the screens take ShouldShowBannerFeature from advtModule; it reads the ad config
 * that the config server sends (ad_config_app_lovin_max) and the premium access of the user, and
 * shows the banner only while the config enables it and the user has no premium access.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ShouldShowBannerTest {

    private val application: Application = RuntimeEnvironment.getApplication()
    /**
     * Set by bannerFeature, so tearDown can close the running case's server; it stays null if no
     * feature was built.
     */
    private var server: LocalConfigServer? = null

    @After
    fun tearDown() {
        // The property is cleared before the server closes, so it is gone even if close throws.
        System.clearProperty(ConfigServerSetting.PROPERTY)
        server?.close()
    }

    @Test
    fun bannerShowsForAFreeUserAndHidesOnceThePremiumIsBought() {
        // BehaviorSubject gives its latest value to each new subscriber, so the feature sees false
        // at once and true after onNext.
        val premium = BehaviorSubject.createDefault(false)
        val feature = bannerFeature(bannerEnabled = true, premium = premium)

        // The first computed state: the config enables the banner and the user has no premium, so
        // the banner shows.
        assertEquals(true, awaitState(feature).enabled)
        premium.onNext(true)
        // Idling the main looper lets the premium change reach the feature's state before state is
        // read directly, without awaitState.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(false, feature.state.enabled)
    }

    @Test
    fun bannerStaysHiddenWhenTheConfigDisablesIt() {
        val feature = bannerFeature(bannerEnabled = false, premium = BehaviorSubject.createDefault(false))

        assertEquals(false, awaitState(feature).enabled)
    }

    /** The feature as a screen gets it, on a config served with the banner [bannerEnabled]. */
    private fun bannerFeature(bannerEnabled: Boolean, premium: Observable<Boolean>): ShouldShowBannerFeature {
        // The bundled config is looked for relative to the module and to the project root, since
        // the working directory may be either.
        val bundled = listOf("src/main/assets/data/promos.json", "../src/main/assets/data/promos.json").map(::File).first { it.exists() }
        val config = JSONObject(bundled.readText())
        // getJSONObject throws JSONException if features, ad_config_app_lovin_max or banner is
        // missing from the bundled file.
        config.getJSONObject("features").getJSONObject("ad_config_app_lovin_max").getJSONObject("banner").put("enabled", bannerEnabled)
        // deleteOnExit removes the temp file when the JVM exits, not at the end of the case.
        val file = File.createTempFile("promos", ".json").apply { writeText(config.toString()); deleteOnExit() }
        val server = LocalConfigServer.serving(file).also { server = it }
        // The property holds the local server's URL while the case runs; tearDown clears it.
        System.setProperty(ConfigServerSetting.PROPERTY, server.url())
        // The package's versionName is set to 1.0 before the ConfigManager is built.
        shadowOf(application.packageManager).getInternalMutablePackageInfo(application.packageName).versionName = "1.0"
        // Every callback does nothing and billingController always answers false, so premium
        // reaches the feature only through the Gateway.
        val configManager = ConfigManager(
            context = application,
            configUrl = "https://config.example/applications/APP_ID/config",
            analyticsSender = { _, _ -> },
            billingController = { false },
            lanviTec = { _, _, _ -> },
            isDebug = true,
            type = null
        )
        // Completable.complete() has already completed when the PromoManager gets it.
        val promoManager = PromoManager(configManager, Completable.complete())

        // Both schedulers are trampoline, so the feature's work runs in order on the thread that
        // triggers it, and the main looper idling in awaitState is what moves it on.
        val kodein = Kodein {
            import(advtModule)
            bind<PurchaseGateway>() with instance(Gateway(premium))
            bind<AdConfigRepository>() with instance(AdConfigRepository(promoManager))
            bind<Scheduler>(tag = "main") with instance(Schedulers.trampoline())
            bind<Scheduler>(tag = "io") with instance(Schedulers.trampoline())
        }
        return kodein.direct.instance()
    }

    /** Runs the main looper until the feature has put out a state after its first, and gives the latest. */
    private fun awaitState(feature: ShouldShowBannerFeature): ShouldShowBannerViewState {
        val states = mutableListOf<ShouldShowBannerViewState>()
        // skip(1) drops the state given on subscribe, so the loop waits for a state computed from
        // the served config; the dispose below stops the collection once one has come.
        val subscription = Observable.wrap(feature).skip(1).subscribe { states.add(it) }
        val deadline = System.currentTimeMillis() + 20_000
        while (states.isEmpty()) {
            // On timeout the message lists the requests the server saw, so a case that never
            // fetched the config can be told apart from one that fetched it.
            check(System.currentTimeMillis() < deadline) { "no banner state; server saw ${server?.requests}" }
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        subscription.dispose()
        return states.last()
    }

    /** The user's purchases as the billing gives them: only the premium access is asked for here. */
    private class Gateway(private val premium: Observable<Boolean>) : PurchaseGateway {
        /**
         * The only member that carries behaviour: premium access is the observable the case passed
         * in, and every other member answers empty, false or null.
         */
        override fun observePremiumAccess(): Observable<Boolean> = premium
        override fun getPrice(id: String): String = ""
        override fun purchaseProduct(id: String, source: String): Boolean = false
        override fun updateProducts(products: Set<ProductInfo>) = Unit
        override fun getTrialPeriod(id: String): ProductPeriod? = null
        override fun getTitle(id: String): String? = null
        override fun getCurrencyCode(id: String): String = ""
        override fun getIntroPeriod(id: String): ProductPeriod? = null
        override fun observeHasSellator(): Observable<Boolean> = Observable.just(false)
    }
}
