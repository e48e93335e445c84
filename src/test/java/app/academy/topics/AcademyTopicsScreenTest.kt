/*
 * Builds the academy topic list inside a test activity with a hand-assembled Kodein container,
 * then checks the list's content and the analytics it sends. Before the activity is created, the
 * test starts a local config server for the bundled promos file and publishes its URL through a
 * system property. The host's ConfigManager and PromoManager feed AcademyStartRepository, while
 * the banner, premium and promo features are fixed answers built on StateOnly. The test pumps the
 * main looper until the adapter has rows, lays out the RecyclerView so the rows exist as children,
 * and then checks the row count, the first title and the logged opening event.
 */
package app.academy.topics

import android.app.Application
import android.content.Context
import android.os.Bundle
import android.os.Looper
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import app.academy.di.academyModule
import app.academy.progress.module as academyDataModule
import app.analytics6.PopupEventTracker
import app.audio.data.zallatixDataModule
import app.audio2.DeckController
import app.player.play.PlayFeature
import app.player.play.PlayFeatureImpl
import app.track.model2.ScreenType
import app.banner.state.ShouldShowBannerFeature
import app.banner.state.ShouldShowBannerViewState
import app.chooselevel2.ChooseLevelStore
import app.config.helper.PromoManager
import app.config.manager.ConfigManager
import app.config.network.ConfigServerSetting
import app.core.main.data.extra.ExtraDataModule
import app.database.DatabaseModule
import app.dj.analytics.Analyst
import app.notification.promo.PromoAction
import app.notification.promo.PromoFeature
import app.notification.promo.PromoState
import app.prefs.AppPreferences
import app.prefs.PrefsModules
import app.promo.config.AcademyStartRepository
import app.purchase.premium.GetHasPremiumFeature
import app.purchase.premium.GetHasPremiumState
import app.zallatix.zallatixModule
import com.badoo.mvicore.feature.Feature
import configserver.LocalConfigServer
import dj.mixer.music.pro.sound.effects.R
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.Observer
import io.reactivex.Scheduler
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposables
import io.reactivex.schedulers.Schedulers
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.kodein.di.Kodein
import org.kodein.di.KodeinAware
import org.kodein.di.generic.bind
import org.kodein.di.generic.factory
import org.kodein.di.generic.instance
import org.kodein.di.generic.singleton
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.io.File

/**
 * The academy's topic list as the mixer's menu opens it (TAG_ACADEMY_TOPICS with its source): the
 * six topics are listed, beat mixing first, and the opening is reported with its source.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AcademyTopicsScreenTest {

    /**
     * Clears the property and closes the server even when the test fails, so a later test never
     * reads a URL whose server is gone.
     */
    @After
    fun tearDown() {
        System.clearProperty(ConfigServerSetting.PROPERTY)
        TopicsHostActivity.server?.close()
    }

    @Test
    fun theTopicsAreListedInTheAcademysOrder() {
        // The served file is the app's own bundled promos asset, found from the module directory
        // or its parent. It is kept on the companion object so that tearDown can close it.
        TopicsHostActivity.server = LocalConfigServer.serving(
            listOf("src/main/assets/data/promos.json", "../src/main/assets/data/promos.json").map(::File).first { it.exists() }
        )
        // Set before the activity is built, so the property is already in place when onCreate
        // creates the host's ConfigManager.
        System.setProperty(ConfigServerSetting.PROPERTY, TopicsHostActivity.server!!.url())
        // setup() runs onCreate, which builds the container and adds the fragment with commitNow,
        // so the tag lookup below finds it at once.
        val host = Robolectric.buildActivity(TopicsHostActivity::class.java).setup().get()
        val list = host.supportFragmentManager.findFragmentByTag("TAG_ACADEMY_TOPICS")!!
            .requireView().findViewById<RecyclerView>(R.id.rvAcademyTopicsList)

        // Polls for at most ten seconds. Each turn runs the queued main-looper work and then
        // sleeps 20 ms so background work can post its results. check fails with "no topics" once
        // the deadline passes.
        val end = System.currentTimeMillis() + 10_000
        while (list.adapter!!.itemCount == 0) {
            check(System.currentTimeMillis() < end) { "no topics" }
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        // Measuring the list at exactly 1080 by 10,000 px and laying it out makes the RecyclerView
        // bind rows as child views. The height leaves room for all six rows, so getChildAt(0)
        // below is the first adapter item.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(10_000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 10_000)

        assertEquals(6, list.adapter!!.itemCount)
        // The first row is the first topic of the academy, beat mixing.
        val first = list.getChildAt(0).findViewById<TextView>(R.id.tvAcademyTopicTitle).text.toString()
        // The expected title is compared with the string resource rather than literal text, so the
        // check follows the resources the test runs with.
        assertEquals(host.getString(R.string.academy_topic_beat_mixing), first)
        // logEvent joins the event name with its parameter values, so this entry is the opening
        // event carrying the menu source value.
        assertTrue(host.events.contains("academy_opened menu"))
    }
}

/** Hosts the topic list as the mixer does, with the academy, data and deck parts of the app's container. */
class TopicsHostActivity : AppCompatActivity(), KodeinAware, AcademyTopicsFragment.Callback {
    /**
     * Every event that the container's Analyst receives, each in the form built by logEvent.
     */
    val events = mutableListOf<String>()
    private lateinit var container: Kodein
    /**
     * The container is only assigned in onCreate, so reading kodein before then throws
     * UninitializedPropertyAccessException.
     */
    override val kodein: Kodein get() = container

    override fun onCreate(savedInstanceState: Bundle?) {
        // The theme is set before super.onCreate so that it applies to the views the fragment
        // inflates.
        setTheme(R.style.AppTheme)
        super.onCreate(savedInstanceState)
        val analyst = object : Analyst {
            override fun logEvent(event: String, params: Map<String, String>) {
                // The event name comes first, followed by the parameter values in the map's
                // iteration order, separated by spaces; the parameter keys are dropped.
                events.add((listOf(event) + params.values).joinToString(" "))
            }

            override fun setTrackingEnabled(enabled: Boolean) {}
        }
        val app = application
        // Sets versionName to 1.0 in the package info of Robolectric's package manager before
        // ConfigManager is built, so any read of the app version sees it.
        shadowOf(app.packageManager).getInternalMutablePackageInfo(app.packageName).versionName = "1.0"
        // Built with no-op analytics and lanviTec callbacks, billing that always answers false,
        // and isDebug true.
        val configManager = ConfigManager(
            context = app,
            configUrl = "https://config.example/applications/APP_ID/config",
            analyticsSender = { _, _ -> },
            billingController = { false },
            lanviTec = { _, _, _ -> },
            isDebug = true,
            type = null
        )
        // The second argument is a Completable that has already completed.
        val promoManager = PromoManager(configManager, Completable.complete())
        container = Kodein {
            bind<Application>() with instance(app)
            bind<Context>() with instance(app)
            // The two Scheduler bindings differ only by their tag. The PlayFeature factory below
            // looks up the one tagged main, which is the Android main thread.
            bind<Scheduler>(tag = "io") with instance(Schedulers.io())
            bind<Scheduler>(tag = "main") with instance(AndroidSchedulers.mainThread())
            import(DatabaseModule.module)
            import(ExtraDataModule.module)
            import(academyDataModule)
            import(academyModule)
            import(AcademyTopicsModuleHolder.academyTopicsModule)
            import(zallatixDataModule)
            import(zallatixModule)
            // The decks' play features on the audio engine (the audio module's own factory looks the
            // engine up under a MixerSource key, so it is built here as that factory means to).
            bind<PlayFeature>() with factory { screen: ScreenType ->
                PlayFeatureImpl(instance<DeckController>(), screen, instance<Scheduler>("main"))
            }
            import(PrefsModules.module)
            // Wrapping the local analyst means the popup tracker's events end up in events.
            bind<PopupEventTracker>() with instance(PopupEventTracker(analyst))
            // singleton gives one AcademyStartRepository per container, created on first lookup.
            // It reads from the PromoManager above and from a ChooseLevelStore over the app's
            // preferences.
            bind<AcademyStartRepository>() with singleton { AcademyStartRepository(promoManager, ChooseLevelStore(AppPreferences(app))) }
            // The other parts: no banner for this user, no premium, and the notification part records.
            bind<ShouldShowBannerFeature>() with instance(NoBanner)
            bind<GetHasPremiumFeature>() with instance(FreeUser)
            bind<PromoFeature>() with instance(NoReminders)
        }
        // The root needs a generated id so that the fragment transaction can name it as its
        // container.
        val root = FrameLayout(this).apply { id = View.generateViewId() }
        setContentView(root)
        val topics = AcademyTopicsFragment()
        // SourceArgsBinder writes the menu entry point into the fragment's arguments before the
        // fragment is added; that source is what the opening event reports.
        topics.arguments = Bundle().also { SourceArgsBinder(PopupEventTracker.EntryPoint.MENU)(it) }
        // commitNow adds the fragment synchronously, so its view exists by the time onCreate
        // returns.
        supportFragmentManager.beginTransaction().add(root.id, topics, "TAG_ACADEMY_TOPICS").commitNow()
    }

    /**
     * The host ignores list and topic visibility changes.
     */
    override fun onStateChanged(showTopicsList: Boolean, showTopic: Boolean) {}

    companion object {
        /**
         * Holds the test's server so tearDown can close it; it is null until the test sets it.
         */
        var server: LocalConfigServer? = null
    }
}

/** A feature of another part that only answers with its state. */
private open class StateOnly<W : Any, S : Any, N : Any>(private val current: S) : Feature<W, S, N> {
    /**
     * News never emits, so anything observing it gets nothing.
     */
    override val news: ObservableSource<N> = Observable.never()
    override val state: S get() = current
    override fun accept(wish: W) {}
    /**
     * Each subscriber gets an empty disposable and then the fixed state at once. Nothing follows,
     * because the state never changes and the stream never completes.
     */
    override fun subscribe(observer: Observer<in S>) {
        observer.onSubscribe(Disposables.empty())
        observer.onNext(current)
    }
    /**
     * Disposal is a no-op, and isDisposed always answers false.
     */
    override fun dispose() {}
    override fun isDisposed() = false
}

/**
 * Each object pins one feature to a fixed state: no banner, no premium, and a Unit state for the
 * promo part.
 */
private object NoBanner : StateOnly<Unit, ShouldShowBannerViewState, Nothing>(ShouldShowBannerViewState(false)), ShouldShowBannerFeature
private object FreeUser : StateOnly<Nothing, GetHasPremiumState, Nothing>(GetHasPremiumState(false)), GetHasPremiumFeature
private object NoReminders : StateOnly<PromoAction, Unit, PromoState>(Unit), PromoFeature
