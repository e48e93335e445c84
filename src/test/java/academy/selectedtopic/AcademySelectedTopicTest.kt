package academy.selectedtopic

import academy.AcademyStart.find
import academy.AcademyStart.openFirstTopic
import academy.AcademyStart.startFirstPractice
import academy.AcademyStart.waitFor
import academy.lesson.uri.LessonServerSetting
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import academy.video.lesson.AcademyVideoLessonFragment
import app.connectivity.ConnectivityProbeSetting
import com.applovin.mediation.ads.MaxAdView
import com.dradario.djit.App
import com.dradario.djit.MixerStart
import com.dradario.djit.ScreenTree
import configserver.ServedConfig
import dj.mixer.music.pro.sound.effects.R
import org.junit.After
import app.practice.model.PracticeTrack
import app.prefs.AcademyPreferences
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import androidx.appcompat.app.AlertDialog
import webdownload.LocalWebServer
import java.io.File
import java.nio.file.Files
import java.time.Duration

/**
 * The academy from the mixer's menu: a tapped topic opens its screen (AcademySelectedTopicFragment,
 * TAG_SELECTED_TOPIC) with its practices and its video lesson, which plays from the address the
 * config gives it (pointed by the lesson setting at a server on this machine).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
class AcademySelectedTopicTest {

    @get:Rule
    val start = MixerStart()
    private val lessons = Files.createTempDirectory("lessons").toFile()
    private val lessonServer = LocalWebServer(lessons, 0)

    @Before
    fun setUp() {
        System.setProperty(LessonServerSetting.PROPERTY, lessonServer.url())
        // Topic 1's lesson: an HLS playlist of one short segment.
        File(lessons, "academy/1").mkdirs()
        File(lessons, "academy/1/lesson.m3u8").writeText(
            "#EXTM3U\n#EXT-X-VERSION:3\n#EXT-X-TARGETDURATION:2\n#EXT-X-MEDIA-SEQUENCE:0\n#EXTINF:2.0,\nsegment0.ts\n#EXT-X-ENDLIST\n"
        )
    }

    @After
    fun tearDown() {
        System.clearProperty(LessonServerSetting.PROPERTY)
        System.clearProperty(ConnectivityProbeSetting.PROPERTY)
        lessonServer.close()
    }

    @Test
    fun offlineTheLessonGivesWayToTheNoInternetDialog() {
        val topic = openFirstTopic(start.openMixer())
        val activity = topic.requireActivity()
        val practices = topic.requireView().findViewById<RecyclerView>(R.id.rvAcademySelectedTopicPractices)
        assertTrue(practices.adapter!!.itemCount >= 2)

        // This machine has no internet: the app's own probe says so, and the lesson is not asked for.
        topic.requireView().findViewById<TextView>(R.id.tvAcademySelectedTopicVideo).performClick()
        var dialog: Fragment? = null
        waitFor(activity, "no offline dialog") {
            dialog = topic.childFragmentManager.fragments.firstOrNull { it.view?.findViewById<View>(R.id.tvDriveErrorTitle) != null }
            dialog != null
        }
        assertEquals(activity.getString(R.string.no_internet_error_title),
            dialog!!.requireView().findViewById<TextView>(R.id.tvDriveErrorTitle).text.toString())
        assertTrue(lessonServer.requests.isEmpty())
        dialog!!.requireView().findViewById<View>(R.id.btnDriveError).performClick()
        waitFor(activity, "offline dialog stays") { !dialog!!.isAdded }
        assertTrue(topic.isVisible)

        // The back key is the topics screen's exit arrow (the config's default): the academy closes with its topic and
        // the menu that opened it shows again (no exit dialog); it was put back hidden, and the Menu button then did nothing.
        val mixer = topic.requireParentFragment().requireParentFragment()
        activity.onBackPressed()
        waitFor(activity, "the academy stays on back") { mixer.childFragmentManager.findFragmentByTag("TAG_ACADEMY_TOPICS") == null }
        assertFalse((ShadowDialog.getLatestDialog() as? AlertDialog)?.isShowing == true)
        waitFor(activity, "no menu after the academy") { mixer.find("TAG_MENU")?.view?.findViewById<View>(R.id.tvMenuAcademy)?.isShown == true }
    }

    @Test
    fun onlineTheLessonPlaysFromTheLessonServer() {
        // The internet probe asks this machine's server (its root answers 404, as the probe expects).
        System.setProperty(ConnectivityProbeSetting.PROPERTY, lessonServer.url())
        listOf("src/main/assets", "../src/main/assets").map(::File).first { it.exists() }
            .resolve("djsamples/house/01_house.mp3").copyTo(File(lessons, "academy/1/segment0.mp3"))
        File(lessons, "academy/1/lesson.m3u8").writeText(File(lessons, "academy/1/lesson.m3u8").readText().replace(".ts", ".mp3"))
        val topic = openFirstTopic(start.openMixer())
        val activity = topic.requireActivity()

        topic.requireView().findViewById<TextView>(R.id.tvAcademySelectedTopicVideo).performClick()
        var lesson: AcademyVideoLessonFragment? = null
        val deadline = System.currentTimeMillis() + 20_000
        while (lesson?.view?.findViewById<TextView>(R.id.tvAcademyVideoLessonTimeTotal)?.text.isNullOrEmpty()) {
            if (System.currentTimeMillis() > deadline) throw AssertionError("the lesson does not play:\n" + ScreenTree.of(activity) + lessonServer.requests)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10))
            Thread.sleep(10)
            lesson = topic.childFragmentManager.fragments.filterIsInstance<AcademyVideoLessonFragment>().firstOrNull()
        }
        println(ScreenTree.of(activity))
        assertEquals("00:02", lesson!!.requireView().findViewById<TextView>(R.id.tvAcademyVideoLessonTimeTotal).text.toString())
        assertTrue(lesson.requireView().findViewById<View>(R.id.ibAcademyVideoLessonPlayPause).isSelected)
        assertTrue(lesson.player!!.playWhenReady)
        assertTrue(lessonServer.requests.toString(), lessonServer.requests.containsAll(listOf("GET /academy/1/lesson.m3u8 200", "GET /academy/1/segment0.mp3 200")))

        // Closed, the lesson counts as watched and the topic's first practice opens.
        assertFalse(AcademyPreferences(activity).isVideoLessonWatched(PracticeTrack.TrackA))
        lesson.requireView().findViewById<View>(R.id.ibAcademyVideoLessonClose).performClick()
        waitFor(activity, "the lesson is not marked watched") { AcademyPreferences(activity).isVideoLessonWatched(PracticeTrack.TrackA) }
        waitFor(activity, "no practice") { topic.childFragmentManager.findFragmentByTag("TAG_PRACTICE_SELECTED") != null }
        // Practice 1 of the topic's several (not its last, the exam).
        assertTrue(topic.requireView().findViewById<RecyclerView>(R.id.rvAcademySelectedTopicPractices).adapter!!.itemCount >= 2)
        assertEquals(1, topic.childFragmentManager.findFragmentByTag("TAG_PRACTICE_SELECTED")!!.requireArguments().getInt("practiceData"))
    }

    @Test
    fun aPracticeAsksToStartAndToLeave() {
        val topic = openFirstTopic(start.openMixer())
        val activity = topic.requireActivity()
        val practices = topic.requireView().findViewById<RecyclerView>(R.id.rvAcademySelectedTopicPractices)
        practices.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY))
        practices.layout(0, 0, 1080, 2000)
        assertEquals("Practice 1", practices.getChildAt(0).findViewById<TextView>(R.id.tvAcademyPracticeText).text.toString())
        // The practice opens on the decks and asks "start practice?" once its tracks are loaded; the user starts it.
        val practice: Fragment? = startFirstPractice(topic)
        assertTrue(practice!!.isVisible)

        // The top panel's button asks "leave practice?"; yes leaves it for the topic.
        practice!!.requireView().findViewById<View>(R.id.btnTopPanelMenu).performClick()
        waitFor(activity, "no leave dialog") {
            practice!!.childFragmentManager.findFragmentByTag("AcademyPracticeExitDialogFragment")?.view != null
        }
        println(ScreenTree.of(activity))
        practice!!.childFragmentManager.findFragmentByTag("AcademyPracticeExitDialogFragment")!!.requireView()
            .findViewById<View>(R.id.tvPracticeExitYes).performClick()
        waitFor(activity, "practice stays") { topic.childFragmentManager.findFragmentByTag("TAG_PRACTICE_SELECTED") == null }
        assertTrue(topic.isVisible)
    }

    /** With the MAX banner on in the served ad config, a free user gets the banner under the selected topic. */
    @Test
    fun aFreeUserGetsTheBannerUnderTheTopic() {
        ServedConfig { it.getJSONObject("ad_config_app_lovin_max").getJSONObject("banner").put("enabled", true).put("id", "banner-unit") }.use {
            val topic = openFirstTopic(start.openMixer())
            waitFor(topic.requireActivity(), "no banner") { topic.requireView().findViewById<ViewGroup>(R.id.flBanner).getChildAt(0) is MaxAdView }
            assertTrue(topic.requireView().findViewById<ViewGroup>(R.id.flBanner).getChildAt(0).isShown)
        }
    }
}
