package academy.practice

import academy.practice.failure.PracticeCompleteFailureFragment
import academy.practice.success.AcademyPracticeSuccessCompleteDialogFragment
import app.openfile.PlayFragment
import com.dradario.djit.screens.academy.practice.PracticeHintView
import academy.selectedtopic.AcademySelectedTopicFragment
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import app.consent.model.GdprEnvironment
import app.controller.ControllerFragment
import app.dependency.MainFragment
import app.id.IdContentProvider
import com.dradario.djit.App
import com.dradario.djit.ScreenTree
import com.dradario.djit.StartTest
import com.dradario.djit.screens.main.MainActivity
import com.dradario.djit.views.practice.AcademyTimerView
import consentserver.LocalConsentServer
import dj.mixer.music.pro.sound.effects.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.io.File

/**
 * The end of a practice: when its timer runs out the practice gives way to its result popup
 * (PracticeCompleteFailureFragment with no right step, whose "try again" opens it anew; the passed
 * popup from half the steps right, whose "next" opens the topic's next practice).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
class PracticeCompleteTest {

    private val consentServer = LocalConsentServer(
        listOf("stubs/consentserver/data", "../stubs/consentserver/data").map(::File).first { it.exists() }, "US", 0
    )

    @Before
    fun setUp() {
        System.setProperty(GdprEnvironment.SERVER_PROPERTY, consentServer.url())
        Robolectric.buildContentProvider(IdContentProvider::class.java).create("com.dradario.id.provider.dj.mixer.music.pro.sound.effects")
    }

    @After
    fun tearDown() {
        System.clearProperty(GdprEnvironment.SERVER_PROPERTY)
        consentServer.close()
    }

    private fun waitFor(activity: MainActivity, what: String, condition: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 20_000
        while (!condition()) {
            if (System.currentTimeMillis() > deadline) throw AssertionError("$what:\n" + ScreenTree.of(activity))
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    private fun Fragment.find(tag: String): Fragment? =
        childFragmentManager.findFragmentByTag(tag) ?: childFragmentManager.fragments.firstNotNullOfOrNull { it.find(tag) }

    private fun RecyclerView.clickFirst(id: Int) {
        measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY))
        layout(0, 0, 1080, 2000)
        getChildAt(0).findViewById<View>(id).performClick()
    }

    /** From the start to the mixer's menu, the academy, the first topic and its first practice, started. */
    private fun startFirstPractice(activity: MainActivity): Pair<AcademySelectedTopicFragment, Fragment> {
        StartTest.awaitConsentDialog(activity).dialog!!.findViewById<View>(R.id.al_gdpr_btn_consent_accept).performClick()
        val main = activity.supportFragmentManager.fragments.filterIsInstance<MainFragment>().single()
        var controller: ControllerFragment? = null
        waitFor(activity, "no mixer") {
            controller = main.childFragmentManager.fragments.filterIsInstance<ControllerFragment>().firstOrNull()
            controller?.view != null
        }
        controller!!.requireView().findViewById<View>(R.id.btnTopPanelMenu).performClick()
        waitFor(activity, "no menu") { controller!!.find("TAG_MENU")?.view != null }
        controller!!.find("TAG_MENU")!!.requireView().findViewById<View>(R.id.tvMenuAcademy).performClick()
        var list: RecyclerView? = null
        waitFor(activity, "no topics") {
            list = controller!!.find("TAG_ACADEMY_TOPICS")?.view?.findViewById(R.id.rvAcademyTopicsList)
            (list?.adapter?.itemCount ?: 0) > 0
        }
        list!!.clickFirst(R.id.clAcademyTopicItem)
        var topic: AcademySelectedTopicFragment? = null
        waitFor(activity, "no selected topic") {
            topic = controller!!.find("TAG_SELECTED_TOPIC") as? AcademySelectedTopicFragment
            (topic?.view?.findViewById<RecyclerView>(R.id.rvAcademySelectedTopicPractices)?.adapter?.itemCount ?: 0) > 0
        }
        topic!!.requireView().findViewById<RecyclerView>(R.id.rvAcademySelectedTopicPractices).clickFirst(R.id.clAcademyPracticeItem)
        var practice: Fragment? = null
        waitFor(activity, "no start dialog") {
            practice = topic!!.childFragmentManager.findFragmentByTag("TAG_PRACTICE_SELECTED")
            practice?.childFragmentManager?.findFragmentByTag("StartPracticeDialogFragment")?.view != null
        }
        practice!!.childFragmentManager.findFragmentByTag("StartPracticeDialogFragment")!!.requireView()
            .findViewById<View>(R.id.bStartPractice).performClick()
        waitFor(activity, "start dialog stays") { practice!!.childFragmentManager.findFragmentByTag("StartPracticeDialogFragment") == null }
        return topic!! to practice!!
    }

    private fun timeUp(practice: Fragment) {
        // Time is up: the timer, started long ago, draws its last frame.
        val timer = practice.requireView().findViewById<AcademyTimerView>(R.id.atAcademyPracticeTimer)
        timer.paused = false
        timer.startTimeMillis = 1
        timer.draw(Canvas(Bitmap.createBitmap(100, 40, Bitmap.Config.ARGB_8888)))
    }

    @Test
    fun oneRightStepOfTwoPassesAndNextOpensTheNextPractice() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val (topic, practice) = startFirstPractice(activity)
        // Its first step (play deck A) is shown once both tracks are analysed and the countdown has run.
        val hint = practice.requireView().findViewById<PracticeHintView>(R.id.phvAcademyPractice)
        waitFor(activity, "no first step") { hint.currentStepIndex >= 0 }
        val deckA = generateSequence(listOf(practice)) { l -> l.flatMap { it.childFragmentManager.fragments }.ifEmpty { null } }
            .flatten().filterIsInstance<PlayFragment>().first()
        deckA.requireView().findViewById<View>(R.id.btnPlay).performClick()
        waitFor(activity, "play A is no right step") { hint.currentStepIndex == -1 }
        timeUp(practice)
        var popup: Fragment? = null
        waitFor(activity, "no result popup") {
            popup = topic.childFragmentManager.findFragmentByTag(AcademySelectedTopicFragment.TAG_PRACTICE_COMPLETE)
            popup?.view != null
        }
        println(ScreenTree.of(activity))
        assertTrue(popup is AcademyPracticeSuccessCompleteDialogFragment)
        popup!!.requireView().findViewById<View>(R.id.tvCompletePracticeSuccessNext).performClick()
        waitFor(activity, "no next practice") {
            topic.childFragmentManager.findFragmentByTag(AcademySelectedTopicFragment.TAG_PRACTICE_SELECTED)?.view != null
        }
        assertEquals(2, topic.childFragmentManager.findFragmentByTag(AcademySelectedTopicFragment.TAG_PRACTICE_SELECTED)!!.requireArguments().getInt("practiceData"))
    }

    @Test
    fun timeUpWithNoRightStepFailsAndTryAgainOpensThePracticeAnew() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val (topic, practice) = startFirstPractice(activity)

        timeUp(practice)
        var popup: Fragment? = null
        waitFor(activity, "no result popup") {
            popup = topic.childFragmentManager.findFragmentByTag(AcademySelectedTopicFragment.TAG_PRACTICE_COMPLETE)
            popup?.view != null
        }
        println(ScreenTree.of(activity))
        assertTrue(popup is PracticeCompleteFailureFragment)
        val tryAgain = popup!!.requireView().findViewById<View>(R.id.tvCompletePracticeFailureTryAgain)
        assertTrue(tryAgain.isShown)
        waitFor(activity, "try again stays disabled") { tryAgain.isEnabled }
        tryAgain.performClick()
        waitFor(activity, "no practice anew") {
            topic.childFragmentManager.findFragmentByTag(AcademySelectedTopicFragment.TAG_PRACTICE_SELECTED)?.view != null
        }
        assertTrue(topic.childFragmentManager.findFragmentByTag(AcademySelectedTopicFragment.TAG_PRACTICE_COMPLETE) == null)
    }
}
