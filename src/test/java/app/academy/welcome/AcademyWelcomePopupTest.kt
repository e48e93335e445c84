/*
 * Builds the academy welcome popup inside an AcademyHostActivity and checks what each of its two
 * buttons does. WelcomeHostActivity imports the welcome and academy modules and routes popup
 * analytics through the host's analyst. It records every promo wish in promoActions and answers
 * premium as not owned. Its callback methods record which button reached the host. Each test
 * creates a host, clicks one button, runs the queued main-looper work, and reads the stored
 * welcome flag back through a new AppPreferences.
 */
package app.academy.welcome

import app.prefs.AppPreferences
import academy.AcademyHostActivity
import android.app.Application
import android.os.Looper
import android.view.View
import androidx.fragment.app.Fragment
import app.academy.di.academyModule
import app.analytics6.PopupEventTracker
import app.dependency.ItemFeatureFactory
import app.notification.promo.PromoAction
import app.notification.promo.PromoFeature
import app.notification.promo.PromoState
import app.purchase.premium.GetHasPremiumFeature
import app.purchase.premium.GetHasPremiumState
import dj.mixer.music.pro.sound.effects.R
import io.reactivex.ObservableSource
import io.reactivex.Observer
import io.reactivex.disposables.Disposables
import io.reactivex.subjects.PublishSubject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.kodein.di.Kodein
import org.kodein.di.generic.bind
import org.kodein.di.generic.instance
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The academy welcome popup as the start-up shows it (its head-screen factory): closing it keeps it
 * from showing again and asks for the half-hour reminder; "start now" only marks it shown.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AcademyWelcomePopupTest {

    @Test
    fun closingThePopupMarksItShownAndSchedulesTheReminder() {
        val host = Robolectric.buildActivity(WelcomeHostActivity::class.java).setup().get()
        // The flag is unset before any click, so the later assertion shows that the click is what
        // set it.
        assertFalse(AppPreferences(host).isWelcomeAcademyShown)

        host.popupView().findViewById<View>(R.id.ivWelcomeAcademyClose).performClick()
        // Idling the main looper runs the work the click posted, so the flag, the promo wish and
        // the analytics event are all in place before the asserts.
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(listOf("close"), host.clicks)
        assertTrue(AppPreferences(host).isWelcomeAcademyShown)
        // The reminder wish reached the promo feature exactly once, and no other wish did.
        assertEquals(listOf<PromoAction>(PromoAction.ScheduleHalfHourReminderAction), host.promoActions)
        assertTrue(host.events.contains("welcome_academy_popup_closed"))
    }

    @Test
    fun startingTheAcademyMarksItShownWithNoReminder() {
        val host = Robolectric.buildActivity(WelcomeHostActivity::class.java).setup().get()

        host.popupView().findViewById<View>(R.id.tvWelcomeAcademyStart).performClick()
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(listOf("start"), host.clicks)
        assertTrue(AppPreferences(host).isWelcomeAcademyShown)
        // The start path sends no wish to the promo feature at all.
        assertTrue(host.promoActions.isEmpty())
    }
}

/** Hosts the popup as the main screen does, with the academy part of the app's container. */
class WelcomeHostActivity : AcademyHostActivity(), AcademyWelcomeDialog.Callback {
    /**
     * The callbacks the popup called, in order.
     */
    val clicks = mutableListOf<String>()
    /**
     * Every wish sent to the bound PromoFeature; RecordingPromoFeature appends to this same list.
     */
    val promoActions = mutableListOf<PromoAction>()
    override val tag = "TAG_WELCOME"

    // The start-up's head-screen factory builds the popup with its close timeout.
    override fun screen() = ItemFeatureFactory(0L).invoke() as Fragment

    override fun Kodein.MainBuilder.bindings() {
        import(academyWelcomeModule)
        import(academyModule)
        import(app.academy.progress.module)
        // The popup tracker wraps the host's analyst, so its events land where the test reads
        // host.events.
        bind<PopupEventTracker>() with instance(PopupEventTracker(analyst))
        bind<PromoFeature>() with instance(RecordingPromoFeature(promoActions))
        bind<GetHasPremiumFeature>() with instance(FreeUser)
    }

    /**
     * Throws NullPointerException if no fragment is tagged TAG_WELCOME, and IllegalStateException
     * if that fragment has no view yet.
     */
    fun popupView(): View = supportFragmentManager.findFragmentByTag("TAG_WELCOME")!!.requireView()

    override fun onStartClicked() {
        clicks.add("start")
    }

    override fun onCloseClicked() {
        clicks.add("close")
    }
}

/** The notification part: records what it is asked to schedule. */
private class RecordingPromoFeature(private val actions: MutableList<PromoAction>) : PromoFeature {
    /**
     * Nothing is ever pushed into this subject, so subscribers get no news.
     */
    override val news: ObservableSource<PromoState> = PublishSubject.create<PromoState>()
    override val state: Unit get() = Unit
    /**
     * Wishes are only recorded; none of them changes the state, which stays Unit.
     */
    override fun accept(wish: PromoAction) {
        actions.add(wish)
    }
    /**
     * Each subscriber gets an empty disposable and then the Unit state once.
     */
    override fun subscribe(observer: Observer<in Unit>) {
        observer.onSubscribe(Disposables.empty())
        observer.onNext(Unit)
    }
    override fun dispose() {}
    override fun isDisposed() = false
}

/** A user without premium (the app's billing answers unpaid). */
private object FreeUser : GetHasPremiumFeature {
    /**
     * This source calls onSubscribe and then never emits or completes.
     */
    override val news: ObservableSource<Nothing> = ObservableSource { it.onSubscribe(Disposables.empty()) }
    /**
     * A new state with false is built on every read; a subscriber gets it once when it subscribes.
     */
    override val state: GetHasPremiumState get() = GetHasPremiumState(false)
    override fun accept(wish: Nothing) {}
    override fun subscribe(observer: Observer<in GetHasPremiumState>) {
        observer.onSubscribe(Disposables.empty())
        observer.onNext(state)
    }
    override fun dispose() {}
    override fun isDisposed() = false
}
