/*
 * The MixerStart rule opens the mixer fragment. The test takes the deck engine from the app's
 * Kodein graph and a shadow of the notification manager to observe the results. It loads a
 * generated MP3 into deck A, presses play, and checks notification 1 and the logged analytics
 * events. It then dismisses the equalizer's paywall and walks through the menu, the academy topics
 * and a video lesson, and finally waits for playback and the notification to end. Each step uses
 * waitFor because the work runs asynchronously; the helpers at the end search fragments through
 * nested child managers.
 */
package app.notification.state

import android.app.NotificationManager
import android.content.Context
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import app.audio2.DeckController
import app.deck.features.TwoDecks
import app.library.storage.model.RawTrackInfo
import app.library.storage.model.TrackSourceType
import app.premium.promo.SubscriptionFragment
import app.track.model2.MixerSource
import app.track.model2.ScreenType
import com.dradario.djit.App
import com.dradario.djit.MixerStart
import com.dradario.djit.MixerStart.Companion.waitFor
import com.google.firebase.analytics.FirebaseAnalytics
import dj.mixer.music.pro.sound.effects.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.kodein.di.direct
import org.kodein.di.generic.instance
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.io.File

/**
 * Deck A of the mixer, as its presenter runs it: the play button waits for a track, a play click
 * shows the player notification with the track's title, and the academy's video lesson hides the
 * player: the decks stop and the notification goes. The play and equalizer clicks are reported.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
class PlayerNotificationRuleTest {

    @get:Rule
    val start = MixerStart()

    @Test
    fun aPlayClickShowsTheTrackAndALessonHidesThePlayer() {
        val mixer = start.openMixer()
        start.playerServiceAsStarted()
        val app = mixer.requireActivity().application as App
        val engine = app.kodein.direct.instance<DeckController>()
        val notifications = shadowOf(app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager)
        val play = mixer.childFragmentManager.findFragmentById(R.id.fcvPlayA)!!.requireView().findViewById<View>(R.id.btnPlay)
        // No track is loaded yet, so play starts disabled.
        assertFalse(play.isEnabled)

        val file = TwoDecks.writeMp3(File(app.cacheDir, "friday-intro.mp3"), 124)
        mixer.onDownloadedTrackPicked(MixerSource.ControllerSource.ControllerA,
            RawTrackInfo("friday-1", file.path, "Friday intro", source = TrackSourceType.LOCAL))
        waitFor("the track to open") { play.isEnabled }
        // Taken before the click and read again later, so later checks see events added to this
        // same collection.
        val analytics = FirebaseAnalytics.getInstance(app).loggedEvents
        play.performClick()
        waitFor("deck A to play") { engine.isPlaying(ScreenType.CONTROLLER_A) }
        waitFor("the player notification") { notifications.getNotification(1) != null }
        // The notification's RemoteViews are inflated into a throwaway FrameLayout to read its
        // title. That title is the file name, friday-intro.mp3, not the name Friday intro given in
        // RawTrackInfo.
        val shown = notifications.getNotification(1).contentView.apply(app, FrameLayout(app))
        assertEquals("friday-intro.mp3", shown.findViewById<TextView>(R.id.tvNotificationTrackTitle).text.toString())
        assertTrue(analytics.toString(), analytics.contains("playscreen_play_button_pressed"))
        mixer.childFragmentManager.findFragmentById(R.id.fcvPlayA)!!.requireView().findViewById<View>(R.id.btnEqualizer).performClick()
        waitFor("the equalizer click's report") { analytics.contains("playscreen_eq_pressed") }
        // The equalizer is premium: the user closes the paywall that it opened.
        waitFor("the paywall") { paywall(mixer) != null }
        // The paywall's close button dismisses it, and the test then waits until no paywall view
        // is left.
        paywall(mixer)!!.requireView().findViewById<View>(R.id.btnSubscriptionClose).performClick()
        waitFor("the paywall to close") { paywall(mixer) == null }

        // Menu, academy, the first topic, its video lesson.
        mixer.requireView().findViewById<View>(R.id.btnTopPanelMenu).performClick()
        // Tags are looked up through nested child managers; see find.
        waitFor("the menu") { mixer.find("TAG_MENU")?.view != null }
        mixer.find("TAG_MENU")!!.requireView().findViewById<View>(R.id.tvMenuAcademy).performClick()
        var topics: RecyclerView? = null
        waitFor("the topics") {
            topics = mixer.find("TAG_ACADEMY_TOPICS")?.view?.findViewById(R.id.rvAcademyTopicsList)
            (topics?.adapter?.itemCount ?: 0) > 0
        }
        // A RecyclerView creates no child views until it is measured and laid out; 1080 by 10 000
        // pixels leaves room for the first item, so getChildAt(0) exists.
        topics!!.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(10_000, View.MeasureSpec.EXACTLY))
        topics!!.layout(0, 0, 1080, 10_000)
        topics!!.getChildAt(0).findViewById<View>(R.id.clAcademyTopicItem).performClick()
        waitFor("the topic") { mixer.find("TAG_SELECTED_TOPIC")?.view != null }
        mixer.find("TAG_SELECTED_TOPIC")!!.requireView().findViewById<View>(R.id.tvAcademySelectedTopicVideo).performClick()

        // Opening the lesson must stop deck A and remove notification 1.
        waitFor("deck A to stop") { !engine.isPlaying(ScreenType.CONTROLLER_A) }
        waitFor("the notification to go") { notifications.getNotification(1) == null }
    }

    /**
     * Depth-first order: each fragment comes before the fragments of its own child manager.
     */
    private fun all(fm: FragmentManager): List<Fragment> = fm.fragments.flatMap { listOf(it) + all(it.childFragmentManager) }

    /**
     * Only a SubscriptionFragment with a live view counts, so one that is gone or has no view
     * reads as closed.
     */
    private fun paywall(mixer: Fragment) =
        all(mixer.requireActivity().supportFragmentManager).firstOrNull { it is SubscriptionFragment && it.view != null }

    /**
     * Tries the direct tag lookup first, then searches depth-first through each child fragment's
     * own manager; returns null when nothing matches.
     */
    private fun Fragment.find(tag: String): Fragment? =
        childFragmentManager.findFragmentByTag(tag) ?: childFragmentManager.fragments.firstNotNullOfOrNull { it.find(tag) }
}
