package app.interstitial

import android.app.Activity
import android.app.Application
import app.api.SmaatoSdkStart
import app.api.SmaatoSdkStart.NoLogger
import com.smaato.sdk.core.ad.AdFormat
import com.smaato.sdk.core.appbgdetection.AppBackgroundDetector
import com.smaato.sdk.core.repository.DiAdRepository
import com.smaato.sdk.interstitial.EventListener
import com.smaato.sdk.interstitial.InterstitialAd
import com.smaato.sdk.interstitial.InterstitialAdActivity
import com.smaato.sdk.interstitial.InterstitialError
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import s.w.ad.richmedia.callbacks.InterstitialAd2

/**
 * Smaato's interstitial from its module's DI registrations (InterstitialModuleInstaller): the load task keeps the
 * caller's listener under the ad's key, the repository's answer (the rich media interstitial presenter) reaches that
 * listener as an interstitial ad, and showing it registers the presenter under the ad's id and opens the SDK's
 * interstitial activity; a released presenter is not shown but reported expired.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SmaatoInterstitialTest {

    @Test
    fun aLoadedInterstitialOpensItsActivity() {
        val sdk = SmaatoSdkStart.container(RuntimeEnvironment.getApplication()) { registry ->
            InterstitialModuleInstaller("InterstitialModuleInterface").accept(registry)
            registry.registerFactory(DiAdRepository.Provider::class.java) { DiAdRepository.Provider() }
        }
        val events = mutableListOf<Any>()
        val listener = object : EventListener() {
            override fun onAdLoaded(interstitialAd: InterstitialAd) { events.add(interstitialAd) }
            override fun onAdError(value: Any?, interstitialError: InterstitialError): Any? = events.add(interstitialError)
        }
        val model = sdk.get(TrackListModel::class.java)
        LoadAdTask(model, null, "1100042525", "130626426", AdFormat.INTERSTITIAL, null, null, null, listener, false).run()
        // The load asks the ad repository for the ad, with the ad's request and a listener for its answer.
        val load = model.adRepository.loads.single()
        assertEquals(InterstitialAdTypeStrategy("1100042525", "130626426"), load.adTypeStrategy)
        assertEquals("130626426", load.adRequest.adSettings.adSpaceId)
        assertTrue(load.listener is RepositoryAdListener)

        val presenter = InterstitialAd2(NoLogger, sdk.get(AppBackgroundDetector::class.java), null)
        RepositoryAdListener(model, "1100042525", "130626426")
            .onAdLoadSuccess(InterstitialAdTypeStrategy("1100042525", "130626426"), presenter)
        val ad = events.single() as InterstitialAdImpl
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        ad.showAdInternal(activity, false)

        val opened = shadowOf(activity).nextStartedActivity
        assertEquals(InterstitialAdActivity::class.java.name, opened.component!!.className)
        assertSame(presenter, sdk.get(PresenterRegistry::class.java).presenters[opened.getSerializableExtra("KEY_AD_PRESENTER_ID")])

        presenter.release()
        ad.showAdInternal(activity, false)
        assertNull(shadowOf(activity).nextStartedActivity)
        assertEquals(InterstitialError.CREATIVE_RESOURCE_EXPIRED, events.last())
    }
}
