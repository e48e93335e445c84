/*
 * Checks, for Smaato's banner, interstitial and rewarded formats, that the presenter built for a
 * mediated ad holds the exact network event the ad selects. Each test builds a DI container with
 * that format module's registrations and makes two candidate events that each report a fixed name.
 * It then gets an interactor for a CsmAdObject naming a network and hands it to the format's
 * presenter factory. assertSame checks that the chosen event is the identical object, not just an
 * equal one.
 */
package app.csm

import android.app.Application
import app.api.SmaatoSdkStart
import app.api.SmaatoSdkStart.NoLogger
import app.banner.module.DiRegistrar
import app.banner.module.PresenterFactoryFunction
import app.interstitial.csm.CsmAdInteractorFactory
import app.interstitial.csm.PresenterCreator
import app.interstitial.csm.ImpressionDetectorFactory as InterstitialImpressionDetectors
import app.interstitial.csm.StateMachineFactory as InterstitialStateMachines
import app.rewarded.csm.di.ModuleRegistrar
import app.rewarded.csm.di.PresenterMapper
import com.smaato.sdk.banner.csm.BannerCsmAdPresenterImpl
import com.smaato.sdk.banner.csm.BannerCsmModuleInterface
import com.smaato.sdk.banner.csm.SMABannerNetworkEvent
import com.smaato.sdk.core.csm.CsmAdInteractorProviderFunction
import com.smaato.sdk.core.csm.CsmAdObject
import com.smaato.sdk.core.csm.Network
import com.smaato.sdk.core.tracker.ImpressionDetector
import com.smaato.sdk.core.tracker.VisibilityTrackerCreator
import com.smaato.sdk.core.util.StateMachine
import com.smaato.sdk.interstitial.csm.InterstitialCsmAdPresenterImpl
import com.smaato.sdk.interstitial.csm.InterstitialCsmModuleInterface
import com.smaato.sdk.interstitial.csm.SMAInterstitialNetworkEvent
import com.smaato.sdk.rewarded.csm.RewardedCsmModuleInterface
import com.smaato.sdk.rewarded.csm.SMARewardedNetworkEvent
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * Smaato's client-side mediation: the ad names the mediated network, the format module's interactor (from its DI
 * registrations) carries it, and the module's presenter goes to that network's event, matched by name regardless of
 * case, or by adapter class for a custom network.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SmaatoCsmTest {

    private val app = RuntimeEnvironment.getApplication()

    @Test
    fun aBannerGoesToTheNetworkTheAdNames() {
        val module = BannerCsmModuleInterface()
        val sdk = SmaatoSdkStart.container(app) { DiRegistrar(module).accept(it) }
        // Each lambda implements the event's single method by returning its name, so "Alpha" sits
        // at index 0 and "Beta" at index 1.
        val events = listOf("Alpha", "Beta").map { name -> SMABannerNetworkEvent { name } }
        // The provider is looked up under the module's DI name, so it must have been registered
        // there by DiRegistrar. The network "beta" is lower case, and only "Beta" (index 1) should
        // match it.
        val interactor = sdk.get(module.moduleDiName(), CsmAdInteractorProviderFunction::class.java).apply(CsmAdObject(Network("beta", null)))
        val presenter = PresenterFactoryFunction(events, sdk.get(module.moduleDiName(), VisibilityTrackerCreator::class.java), NoLogger)
            .apply(interactor) as BannerCsmAdPresenterImpl
        assertSame(events[1], presenter.networkEvent)
    }

    @Test
    fun anInterstitialGoesToTheNetworkTheAdNames() {
        val module = InterstitialCsmModuleInterface()
        val sdk = SmaatoSdkStart.container(app) {
            // No registrar is used here. The interactor factory needs a state machine and an
            // impression detector under the module's DI name, so the test registers both directly.
            it.registerFactory(module.moduleDiName(), StateMachine::class.java, InterstitialStateMachines.INSTANCE)
            it.registerFactory(module.moduleDiName(), ImpressionDetector::class.java, InterstitialImpressionDetectors.INSTANCE)
        }
        val events = listOf("Alpha", "Beta").map { name -> SMAInterstitialNetworkEvent { name } }
        // "ALPHA" differs from "Alpha" only in case, and the assertion expects events[0].
        val interactor = CsmAdInteractorFactory(module, sdk).apply(CsmAdObject(Network("ALPHA", null)))
        val presenter = PresenterCreator(events, NoLogger).apply(interactor) as InterstitialCsmAdPresenterImpl
        assertSame(events[0], presenter.networkEvent)
    }

    @Test
    fun aRewardedAdOfACustomNetworkGoesToItsAdapterClass() {
        val module = RewardedCsmModuleInterface()
        val sdk = SmaatoSdkStart.container(app) { ModuleRegistrar(module).accept(it) }
        val events = listOf("Custom", "com.example.CustomRewarded").map { name -> SMARewardedNetworkEvent { name } }
        // The name "Custom" equals events[0]'s name, but the adapter class
        // "com.example.customrewarded" matches events[1] apart from case. The assertion below
        // expects events[1], so the adapter class wins over the name.
        val interactor = sdk.get(module.moduleDiName(), CsmAdInteractorProviderFunction::class.java)
            .apply(CsmAdObject(Network("Custom", "com.example.customrewarded")))
        assertSame(events[1], PresenterMapper(events, NoLogger).apply(interactor).networkEvent)
    }
}
