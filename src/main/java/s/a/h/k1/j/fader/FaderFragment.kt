package s.a.h.k1.j.fader

import android.os.Bundle
import android.view.View
import app.academy.practice.ThemedFragment
import app.crossfade.CrossfadeState
import app.crossfade.CrossfadeWish
import app.tutorial.model.TutorialStep
import app.tutorial.model.TutorialStepAnchors
import com.dradario.djit.views.seekbar.BaseSeekBar
import com.dradario.djit.views.seekbar.CrossfadeSeekBar
import com.facebook.login.t_2
import com.jakewharton.rxrelay2.PublishRelay
import dj.mixer.music.pro.sound.effects.R
import io.reactivex.functions.Consumer
import org.kodein.di.generic.instance

/**
 * The crossfader between the two decks: dragging the bar sets the crossfade, the two end buttons
 * send it smoothly to either side, and the bar follows the crossfade state and the academy's
 * crossfade news.
 */
class FaderFragment : ThemedFragment() {

    override val layoutId: Int
        get() = R.layout.fragment_fader

    private val bindings: CrossfadeViewBinder by instance(fArg = { lifecycle to t_2.x(this) })

    /** Wishes from the bar and the end buttons (CrossfadeFirstModeListener, CrossfadeSecondModeListener). */
    @JvmField
    val crossfadeWishes: PublishRelay<CrossfadeWish> = PublishRelay.create()

    private val faderEvents: PublishRelay<FaderEvent> = PublishRelay.create()

    /** The guided tutorial points its crossfade step (to deck B) at the right end button. */
    private val tutorialAnchorsHolder: TutorialStepAnchors by instance()

    @Suppress("UNCHECKED_CAST")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val progressView = CrossfadeProgressConsumer(this) as Consumer<Float>
        bindings.bindCrossfade(
            bindModel<CrossfadeState> { watch(CrossfadeState::crossfade, callback = { progressView.accept(it) }) },
            crossfadeWishes,
            faderEvents,
            CrossfadeUpdateConsumer(this) as Consumer<Unit>,
            progressView
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val crossfadeBar = view.findViewById<CrossfadeSeekBar>(R.id.sbCrossfade)
        crossfadeBar.progressListener = object : BaseSeekBar.ProgressListener {
            override fun onProgressChanged(progress: Float) {
                crossfadeWishes.accept(CrossfadeWish.SetCrossfadeWish(progress))
            }
        }
        crossfadeBar.downTouchListener = object : BaseSeekBar.DownTouchListener {
            override fun onDownTouch() {
                faderEvents.accept(FaderEvent.TouchEvent(false))
            }
        }
        view.findViewById<View>(R.id.btnCrossfadeLeft).setOnClickListener(CrossfadeFirstModeListener(this))
        view.findViewById<View>(R.id.btnCrossfadeRight).setOnClickListener(CrossfadeSecondModeListener(this))
        tutorialAnchorsHolder.putAnchor(TutorialStep.CROSSFADE_TO_B, view.findViewById(R.id.btnCrossfadeRight))
    }

    override fun onDestroyView() {
        tutorialAnchorsHolder.removeAnchor(TutorialStep.CROSSFADE_TO_B)
        super.onDestroyView()
    }
}
