package app.academy.practice2

import academy.practice.dialog.AcademyPracticeExitCallback
import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.commit
import androidx.lifecycle.Lifecycle
import app.academy.exit.dialog.StartPracticeDialogFragment
import app.deck.controls.DeckControlsFragment
import app.deck.features.MixerFeatures
import app.practice.model.PracticeTrack
import app.practice.session.PracticeAction
import app.util2.Helpers
import com.airbnb.lottie.LottieAnimationView
import com.dradario.djit.views.practice.AcademyPracticeStepFeedbackView
import com.dradario.djit.views.practice.AcademyTimerView
import com.jakewharton.rxrelay2.PublishRelay
import dj.mixer.music.pro.sound.effects.R
import io.reactivex.Maybe
import io.reactivex.Observable
import io.reactivex.functions.Consumer
import org.kodein.di.generic.instance

/**
 * The practice: both academy decks with their controls, the hints of the practice's steps, its
 * timer and the feedback for each step. The practice starts once both tracks are analyzed and the
 * countdown has run; it ends when the timer runs out, a track ends or the last step is done, and
 * the host then gets the score.
 */
class AcademyPracticeFragment : DeckControlsFragment(), AcademyPracticeExitCallback, StartPracticeDialogFragment.Callback {

    /**
     * The host (the selected topic) that shows the result of the practice.
     */
    interface Callback2 {
        fun onPracticeProgressChanged(practiceId: Int, score: Int)
    }

    override val layoutId: Int
        get() = R.layout.fragment_academy_practice

    override val isDualDeck: Boolean
        get() = true

    lateinit var callback: Callback2

    /**
     * What the screen tells the practice (the exit prompt opening or closing).
     */
    @JvmField
    val events = PublishRelay.create<PracticeUiEvent>()

    /**
     * Set once the practice's data has been shown.
     */
    @JvmField
    var hasStarted = false

    /**
     * Emits once the start countdown has run to its end.
     */
    private val countdownEnds = PublishRelay.create<Boolean>()

    private val topicId: PracticeTrack
        get() = requireArguments().getSerializable("topicId") as PracticeTrack

    private val practiceId: Int
        get() = requireArguments().getInt("practiceData")

    private val dependencies: PracticeDependencies by instance<Triple<Lifecycle, PracticeTrack, Int>, PracticeDependencies>(
        fArg = { Triple(lifecycle, topicId, practiceId) }
    )

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Target fragment first, then the parent chain, then the hosting context and activity.
        callback = (targetFragment as? Callback2
            ?: generateSequence(parentFragment, Fragment::getParentFragment).firstOrNull { it is Callback2 } as? Callback2
            ?: this.context as? Callback2
            ?: activity as? Callback2)
            ?: error("Can't find Callback in targetFragment, parentFragment or context")
    }

    /**
     * The academy decks' mixer (academyPracticeModule): the BPM sync between them, offered once both tracks are open,
     * the sync beat and the mix detection, bound for this screen's life.
     */
    private val mixer: MixerFeatures by instance<Lifecycle, MixerFeatures>(fArg = { lifecycle })

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mixer.bindMixer()
        with(dependencies) {
            val intents = PracticeIntentMapper(this)
            // The practice's news: its side effects (current step, score) first, then the views.
            createDestroyBinder.bind(Observable.wrap(practiceFeature.news).map(PracticeEventHandler(this)) to PracticeUiRenderer(this@AcademyPracticeFragment))
            // Each checked move of the user on the decks.
            createDestroyBinder.bind(Observable.wrap(practiceCurrentStepFeature.news) to PracticeEventConsumer(this))
            createDestroyBinder.bind(events.map { event ->
                when (event) {
                    PracticeUiEvent.StartEvent -> DownloadResult.Stop
                    PracticeUiEvent.ContinueEvent -> DownloadResult.Skip
                }
            }.map(intents) to practiceFeature)
            // An interstitial holds the practice while it is shown.
            createDestroyBinder.bind(
                interstitialState.interstitialVisible.flatMapMaybe { visible ->
                    Maybe.fromCallable<PracticeAction> { InterstitialVisibilityMapper(this)(visible) }
                } to practiceFeature
            )
            // Starts once both tracks are analyzed and the countdown has run: the timer starts
            // and the first step is shown.
            val analyzedA = Observable.wrap(playerEventSourceA.news).filter(IsStateInstanceFilter.INSTANCE).map(MapToTrue.INSTANCE).startWith(false)
            val analyzedB = Observable.wrap(playerEventSourceB.news).filter(IsStateInstanceFilter.INSTANCE).map(MapRequireTrue.INSTANCE).startWith(false)
            val startStep = ForwardWhenTrueConsumer(TimerResetConsumer(this@AcademyPracticeFragment), this)
            createDestroyBinder.bind(
                Observable.combineLatest(analyzedA, analyzedB, countdownEnds.startWith(false), AllTrueCombiner.INSTANCE)
                    .filter(ReadyFilter.INSTANCE)
                    .take(1) to Consumer<Any> { ready ->
                    practiceFeature.accept(intents(DownloadResult.Ready))
                    startStep.accept(ready)
                }
            )
            // A track that ends by itself ends the practice.
            createDestroyBinder.bind(
                Observable.merge(Observable.wrap(playFeatureA.news), Observable.wrap(playFeatureB.news))
                    .filter(IsMarkerStateFilter.INSTANCE) to ForwardFinishConsumer(this)
            )
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<AcademyTimerView>(R.id.atAcademyPracticeTimer).setTimerCallback(object : AcademyTimerView.TimerCallback {
            // Time is up: both decks stop and the practice ends.
            override fun onTimerFinished() = ResetAndCompleteConsumer(dependencies).accept(Unit)
        })
        val feedbackView = view.findViewById<AcademyPracticeStepFeedbackView>(R.id.apsfAcademyPracticeStepFeedback)
        feedbackView.setOnAnimationEndListener(object : AcademyPracticeStepFeedbackView.AnimationEndListener {
            // After the feedback, the next step (or the end when none is left). The feedback is
            // cleared first, as the view reports its end on every later draw.
            override fun onFeedbackAnimationEnd() {
                feedbackView.feedbackDrawable = null
                dependencies.practiceFeature.accept(PracticeAction.Resume)
            }
        })
        view.findViewById<LottieAnimationView>(R.id.lAcademyPracticeStartCountDown).addAnimatorListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) = countdownEnds.accept(true)
        })
    }

    override fun onTopPanelClose() {
        ExitClickListener(this).onClick(requireView())
    }

    override fun onExitConfirmed() {
        removeDialog("AcademyPracticeExitDialogFragment")
        // The decks stop before the practice screen is left.
        Helpers.acceptFlag(false, dependencies.playButtonFeatureA)
        Helpers.acceptFlag(false, dependencies.playButtonFeatureB)
        parentFragmentManager.popBackStack()
    }

    override fun onContinuePractice() {
        removeDialog("AcademyPracticeExitDialogFragment")
        events.accept(PracticeUiEvent.ContinueEvent)
    }

    override fun onStartPracticeClicked() {
        dependencies.practiceFeature.accept(PracticeAction.Restart)
    }

    private fun removeDialog(tag: String) {
        childFragmentManager.findFragmentByTag(tag)?.let { dialog -> childFragmentManager.commit { remove(dialog) } }
    }

    companion object
}
