package academy.practice

import academy.AcademyStart.openFirstTopic
import academy.AcademyStart.clickRow
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.cues.ToolsFragment
import app.effect.reverb.ReverbFragment
import com.dradario.djit.views.practice.AcademyPracticeStepFeedbackView
import com.dradario.djit.views.seekbar.CrossfadeSeekBar
import academy.AcademyStart
import academy.AcademyStart.waitFor
import academy.practice.failure.PracticeCompleteFailureFragment
import academy.practice.success.AcademyPracticeSuccessCompleteDialogFragment
import app.openfile.PlayFragment
import com.dradario.djit.screens.academy.practice.PracticeHintView
import academy.selectedtopic.AcademySelectedTopicFragment
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import androidx.fragment.app.Fragment
import app.config.network.ConfigServerSetting
import com.dradario.djit.App
import com.dradario.djit.MixerStart
import com.dradario.djit.ScreenTree
import com.dradario.djit.views.practice.AcademyTimerView
import configserver.LocalConfigServer
import dj.mixer.music.pro.sound.effects.R
import org.junit.After
import org.junit.Rule
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.io.File
import org.json.JSONObject
import app.equalizer.sliders.EqualizerFragment
import app.purchase.premium.PremiumAccount
import app.track.model2.ScreenType
import com.dradario.djit.views.seekbar.EqSeekBar
import nativeaudio.DeckState
import academy.AcademyStart.layOut
import academy.practice.track.PracticeDataSource
import android.widget.ImageView
import androidx.core.view.children
import app.practice.model.PracticeTrack
import io.reactivex.schedulers.Schedulers
import org.kodein.di.direct
import org.kodein.di.generic.instance
import org.robolectric.Shadows.shadowOf

/**
 * The end of a practice: when its timer runs out the practice gives way to its result popup
 * (PracticeCompleteFailureFragment with no right step, whose "try again" opens it anew; the passed
 * popup from half the steps right, whose "next" opens the topic's next practice); the practice's own mixer tools:
 * its crossfader checked against the step (CrossfadePresenter), deck B's tools and sync (FxToolsBindings, ToolsPresenter),
 * deck A's equalizer for a premium user (EqPresenter).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
class PracticeCompleteTest {

    @get:Rule
    val start = MixerStart()

    @get:Rule
    val premium = PremiumAccount()

    private companion object {
        val FULL = R.drawable.ic_academy_star_full_filled
        val EMPTY = R.drawable.ic_academy_star_empty
    }

    @After
    fun tearDown() {
        System.clearProperty(ConfigServerSetting.PROPERTY)
    }

    /** From the start to the mixer's menu, the academy, the first topic and its first practice, started. */
    private fun startFirstPractice(): Pair<AcademySelectedTopicFragment, Fragment> {
        val topic = openFirstTopic(start.openMixer())
        return topic to AcademyStart.startFirstPractice(topic)
    }

    /** The first practice started, up to its first step (play deck A): shown once both tracks are analysed and the countdown has run. */
    private fun firstStepShown(): Triple<AcademySelectedTopicFragment, Fragment, PracticeHintView> {
        val (topic, practice) = startFirstPractice()
        val hint = practice.requireView().findViewById<PracticeHintView>(R.id.phvAcademyPractice)
        waitFor(topic.requireActivity(), "no first step") { hint.currentStepIndex >= 0 }
        return Triple(topic, practice, hint)
    }

    private fun timeUp(practice: Fragment) {
        // Time is up: the timer, started long ago, draws its last frame.
        val timer = practice.requireView().findViewById<AcademyTimerView>(R.id.atAcademyPracticeTimer)
        timer.paused = false
        timer.startTimeMillis = 1
        timer.draw(Canvas(Bitmap.createBitmap(100, 40, Bitmap.Config.ARGB_8888)))
    }

    /** The feedback on a step, started long ago, draws its last frame; the practice goes on. */
    private fun feedbackEnds(practice: Fragment) {
        val feedback = practice.requireView().findViewById<AcademyPracticeStepFeedbackView>(R.id.apsfAcademyPracticeStepFeedback)
        feedback.startTimeMillis = 1
        feedback.draw(Canvas(Bitmap.createBitmap(100, 40, Bitmap.Config.ARGB_8888)))
    }

    /** Deck A's play button, pressed. */
    private fun playDeckA(practice: Fragment) =
        generateSequence(listOf(practice)) { l -> l.flatMap { it.childFragmentManager.fragments }.ifEmpty { null } }
            .flatten().filterIsInstance<PlayFragment>().first().requireView().findViewById<View>(R.id.btnPlay).performClick()

    /** The stars of the list's row [position]: the drawable of each of its three. */
    private fun starsOf(list: RecyclerView, position: Int): List<Int> {
        list.layOut()
        val stars = list.getChildAt(position).findViewById<View>(R.id.vAcademyPracticeStars)
        return listOf(R.id.ivPracticeStarOne, R.id.ivPracticeStarTwo, R.id.ivPracticeStarThree)
            .map { shadowOf(stars.findViewById<ImageView>(it).drawable).createdFromResId }
    }

    private fun feedbackShown(practice: Fragment) =
        practice.requireView().findViewById<AcademyPracticeStepFeedbackView>(R.id.apsfAcademyPracticeStepFeedback)
            .run { if (feedbackDrawable == null) null else feedbackDrawable == positiveDrawable }

    @Test
    fun theCrossfaderToDeckAIsTheSecondStepAndAMoveOutOfStepGoesBack() {
        val (topic, practice, hint) = firstStepShown()
        val activity = topic.requireActivity()
        val first = hint.currentStepIndex
        val fader = practice.childFragmentManager.findFragmentById(R.id.fcvFader)!!.requireView().findViewById<CrossfadeSeekBar>(R.id.sbCrossfade)
        fader.layout(0, 0, 600, 60)

        // At the first step (play deck A) the user drags the crossfader towards deck B: a wrong step, and it goes back.
        fader.updateProgressFromTouch(450f, 30f, true)
        waitFor(activity, "the move is no wrong step") { feedbackShown(practice) == false }
        waitFor(activity, "the crossfader stays towards deck B") { fader.progress == 0f }
        feedbackEnds(practice)
        waitFor(activity, "no second step") { hint.currentStepIndex == first + 1 }

        // The second step: the crossfader dragged to deck A's end is right.
        fader.updateProgressFromTouch(0f, 30f, true)
        waitFor(activity, "the crossfader to deck A is no right step") { feedbackShown(practice) == true }
        assertEquals(-1f, fader.progress)
        feedbackEnds(practice)
        // One right step of two: the practice is passed.
        waitFor(activity, "no result popup") {
            topic.childFragmentManager.findFragmentByTag(AcademySelectedTopicFragment.TAG_PRACTICE_COMPLETE)?.view != null
        }
        assertTrue(topic.childFragmentManager.findFragmentByTag(AcademySelectedTopicFragment.TAG_PRACTICE_COMPLETE) is AcademyPracticeSuccessCompleteDialogFragment)
    }

    @Test
    fun deckBToolsOpenTheReverbAndASyncOutOfStepIsAWrongStep() {
        val (topic, practice, hint) = firstStepShown()
        val activity = topic.requireActivity()
        val panels = practice.childFragmentManager
        val bpmB = panels.findFragmentById(R.id.fcvBpmB)!!.requireView()

        // Deck B's tools open on their effects; the reverb (no premium effect) opens, its name on the effects button.
        bpmB.findViewById<View>(R.id.btnTools).performClick()
        waitFor(activity, "no tools") { (panels.findFragmentById(R.id.fcvDialogB) as? ToolsFragment)?.view != null }
        val tools = panels.findFragmentById(R.id.fcvDialogB)!!
        val effects = tools.requireView().findViewById<RecyclerView>(R.id.rvEffectsList)
        waitFor(activity, "no effects") { (effects.adapter?.itemCount ?: 0) > 0 }
        effects.clickRow("Reverb")
        var reverb: Fragment? = null
        waitFor(activity, "no reverb") {
            reverb = tools.childFragmentManager.fragments.flatMap { listOf(it) + it.childFragmentManager.fragments }.firstOrNull { it is ReverbFragment }
            reverb?.view != null
        }
        assertEquals("Reverb", tools.requireView().findViewById<TextView>(R.id.btnEffectsList).text.toString())
        assertTrue(reverb!!.isVisible)

        // Deck B's sync (offered once both decks' tracks are open) at the first step (play deck A) is a wrong step.
        val sync = bpmB.findViewById<View>(R.id.btnSync)
        waitFor(activity, "no sync") { sync.isShown && sync.isEnabled }
        sync.performClick()
        waitFor(activity, "the sync is no wrong step") { feedbackShown(practice) == false }
        assertEquals(-1, hint.currentStepIndex)
    }

    @Test
    fun thePremiumUsersEqualizerOfDeckAMovesTheAcademyDecksLow() {
        val mixer = start.openMixer()
        premium.signIn(mixer.requireActivity())
        val topic = openFirstTopic(mixer)
        val practice = AcademyStart.startFirstPractice(topic)
        val activity = topic.requireActivity()
        val panels = practice.childFragmentManager

        // Deck A's EQ button, premium, opens the equalizer in deck A's dialog place.
        panels.findFragmentById(R.id.fcvPlayA)!!.requireView().findViewById<View>(R.id.btnEqualizer).performClick()
        waitFor(activity, "no equalizer") { (panels.findFragmentById(R.id.fcvDialogA) as? EqualizerFragment)?.view != null }
        val low = panels.findFragmentById(R.id.fcvDialogA)!!.requireView().findViewById<View>(R.id.vLow).findViewById<EqSeekBar>(R.id.esbBar)
        low.layout(0, 0, 80, 400)
        // The low band dragged to its top: the academy's deck A plays its low at +8 dB.
        val deckA = { DeckState.of(ScreenType.ACADEMY_A.ordinal) }
        low.updateProgressFromTouch(40f, 0f, true)
        waitFor(activity, "academy deck A's low at ${deckA()[DeckState.EQ_LOW]}, bar at ${low.progress}") { deckA()[DeckState.EQ_LOW] == 8f }
        assertEquals(0f, deckA()[DeckState.EQ_MID], 0f)
    }

    @Test
    fun oneRightStepOfTwoPassesAndNextOpensTheNextPractice() {
        val (topic, practice, hint) = firstStepShown()
        val activity = topic.requireActivity()
        playDeckA(practice)
        waitFor(activity, "play A is no right step") { hint.currentStepIndex == -1 }
        timeUp(practice)
        var popup: Fragment? = null
        waitFor(activity, "no result popup") {
            popup = topic.childFragmentManager.findFragmentByTag(AcademySelectedTopicFragment.TAG_PRACTICE_COMPLETE)
            popup?.view != null
        }
        println(ScreenTree.of(activity))
        assertTrue(popup is AcademyPracticeSuccessCompleteDialogFragment)
        // The topic's list under the popup: practice 1 with the stars of its 50 points (two of three).
        val practices = topic.requireView().findViewById<RecyclerView>(R.id.rvAcademySelectedTopicPractices)
        waitFor(activity, "practice 1 shows stars ${starsOf(practices, 0)}") { starsOf(practices, 0) == listOf(FULL, FULL, EMPTY) }
        assertEquals(activity.getString(R.string.action_retry), popup!!.requireView().findViewById<TextView>(R.id.tvCompletePracticeSuccessRetry).text.toString())
        popup!!.requireView().findViewById<View>(R.id.tvCompletePracticeSuccessNext).performClick()
        waitFor(activity, "no next practice") {
            topic.childFragmentManager.findFragmentByTag(AcademySelectedTopicFragment.TAG_PRACTICE_SELECTED)?.view != null
        }
        assertEquals(2, topic.childFragmentManager.findFragmentByTag(AcademySelectedTopicFragment.TAG_PRACTICE_SELECTED)!!.requireArguments().getInt("practiceData"))
    }

    @Test
    fun theLastPracticePassedOffersTheNextTopicWhichClosesTheTopic() {
        val mixer = start.openMixer()
        premium.signIn(mixer.requireActivity())
        // Practices 1 to 4 of the first topic passed before: its last practice, the exam (5), is open.
        val scores = (mixer.requireActivity().application as App).kodein.direct.instance<PracticeDataSource>()
        for (id in 1..4) scores.markPracticeDone(PracticeTrack.TrackA, id, 100).subscribeOn(Schedulers.io()).blockingAwait()
        val topic = openFirstTopic(mixer)
        val activity = topic.requireActivity()
        val practices = topic.requireView().findViewById<RecyclerView>(R.id.rvAcademySelectedTopicPractices)
        practices.scrollToPosition(4)
        practices.layOut()
        practices.children.mapNotNull { it.findViewById<View>(R.id.clAcademyExamPracticeItem) }.single().performClick()
        val practice = AcademyStart.startOpenedPractice(topic)
        val hint = practice.requireView().findViewById<PracticeHintView>(R.id.phvAcademyPractice)
        waitFor(activity, "no first step") { hint.currentStepIndex >= 0 }
        // Three right steps of six (play deck A, crossfader to deck A, deck B's sync): passed at 50.
        val panels = practice.childFragmentManager
        playDeckA(practice)
        waitFor(activity, "play A is no right step") { feedbackShown(practice) == true }
        feedbackEnds(practice)
        waitFor(activity, "no second step") { hint.currentStepIndex == 1 }
        val fader = panels.findFragmentById(R.id.fcvFader)!!.requireView().findViewById<CrossfadeSeekBar>(R.id.sbCrossfade)
        fader.layout(0, 0, 600, 60)
        fader.updateProgressFromTouch(0f, 30f, true)
        waitFor(activity, "the crossfader to deck A is no right step") { feedbackShown(practice) == true }
        feedbackEnds(practice)
        waitFor(activity, "no third step") { hint.currentStepIndex == 2 }
        val sync = panels.findFragmentById(R.id.fcvBpmB)!!.requireView().findViewById<View>(R.id.btnSync)
        waitFor(activity, "no sync") { sync.isShown && sync.isEnabled }
        sync.performClick()
        waitFor(activity, "deck B's sync is no right step") { feedbackShown(practice) == true }
        timeUp(practice)
        var popup: Fragment? = null
        waitFor(activity, "no passed popup") {
            popup = topic.childFragmentManager.findFragmentByTag(AcademySelectedTopicFragment.TAG_PRACTICE_COMPLETE)
            popup is AcademyPracticeSuccessCompleteDialogFragment && popup!!.view != null
        }
        // The last practice of the topic: its button leads to the next topic, and the topic closes to the academy's list.
        val next = popup!!.requireView().findViewById<TextView>(R.id.tvCompletePracticeSuccessNext)
        waitFor(activity, "the button reads ${next.text}") { next.text.toString() == activity.getString(R.string.academy_success_practice_next_topic) }
        next.performClick()
        waitFor(activity, "the topic stays") { topic.isRemoving || topic.view == null }
        assertTrue(AcademyStart.run { mixer.find("TAG_ACADEMY_TOPICS") }?.isVisible == true)
    }

    @Test
    fun timeUpWithNoRightStepFailsAndTryAgainOpensThePracticeAnew() {
        val (topic, practice) = startFirstPractice()
        val activity = topic.requireActivity()

        timeUp(practice)
        var popup: Fragment? = null
        waitFor(activity, "no result popup") {
            popup = topic.childFragmentManager.findFragmentByTag(AcademySelectedTopicFragment.TAG_PRACTICE_COMPLETE)
            popup?.view != null
        }
        println(ScreenTree.of(activity))
        assertTrue(popup is PracticeCompleteFailureFragment)
        val tryAgain = popup!!.requireView().findViewById<TextView>(R.id.tvCompletePracticeFailureTryAgain)
        assertTrue(tryAgain.isShown)
        assertEquals(activity.getString(R.string.action_try_again), tryAgain.text.toString())
        waitFor(activity, "try again stays disabled") { tryAgain.isEnabled }
        tryAgain.performClick()
        waitFor(activity, "no practice anew") {
            topic.childFragmentManager.findFragmentByTag(AcademySelectedTopicFragment.TAG_PRACTICE_SELECTED)?.view != null
        }
        assertTrue(topic.childFragmentManager.findFragmentByTag(AcademySelectedTopicFragment.TAG_PRACTICE_COMPLETE) == null)
    }

    @Test
    fun aFailedPracticeSkippedByARewardedAdOpensTheNextPractice() {
        // The served config turns rewarded ads on (the bundled one has them off, and no skip is offered).
        val config = JSONObject(listOf("src/main/assets/data/promos.json", "../src/main/assets/data/promos.json").map(::File).first { it.exists() }.readText())
        config.getJSONObject("features").getJSONObject("ad_config_app_lovin_max").getJSONObject("rewarded").put("enabled", true).put("id", "rewarded-unit")
        val configFile = File.createTempFile("promos", ".json").apply { writeText(config.toString()); deleteOnExit() }
        LocalConfigServer.serving(configFile).use { configServer ->
            System.setProperty(ConfigServerSetting.PROPERTY, configServer.url())
            val (topic, practice) = startFirstPractice()
            val activity = topic.requireActivity()
            fun resultPopup() = topic.childFragmentManager.findFragmentByTag(AcademySelectedTopicFragment.TAG_PRACTICE_COMPLETE)

            // The first failure offers no skip (no tries yet): the user tries again, and fails again.
            timeUp(practice)
            waitFor(activity, "no failed popup") { resultPopup()?.view != null }
            val tryAgain = resultPopup()!!.requireView().findViewById<View>(R.id.tvCompletePracticeFailureTryAgain)
            waitFor(activity, "try again stays disabled") { tryAgain.isEnabled }
            tryAgain.performClick()
            var again: Fragment? = null
            waitFor(activity, "no practice anew") {
                again = topic.childFragmentManager.findFragmentByTag(AcademySelectedTopicFragment.TAG_PRACTICE_SELECTED)
                resultPopup() == null && again?.view != null
            }
            timeUp(again!!)
            var popup: Fragment? = null
            waitFor(activity, "no skip on the second failed popup") {
                popup = resultPopup()
                popup?.view?.findViewById<View>(R.id.tvCompletePracticeFailureSkip)?.isShown == true
            }
            val skip = popup!!.requireView().findViewById<View>(R.id.tvCompletePracticeFailureSkip)
            waitFor(activity, "skip stays disabled") { skip.isEnabled }
            skip.performClick()
            // The rewarded ad (the AppLovin MAX stand-in) shows and rewards; practice 2 opens in place of the popup.
            waitFor(activity, "no next practice") {
                topic.childFragmentManager.findFragmentByTag(AcademySelectedTopicFragment.TAG_PRACTICE_SELECTED)?.view != null
            }
            assertEquals(2, topic.childFragmentManager.findFragmentByTag(AcademySelectedTopicFragment.TAG_PRACTICE_SELECTED)!!.requireArguments().getInt("practiceData"))
        }
    }
}
