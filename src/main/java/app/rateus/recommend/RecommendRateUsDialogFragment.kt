/*
 * Shows the recommend popup with ten score buttons, a submit button and a close icon. On attach it
 * finds a RecommendCallback host. In onCreate it wires two connections on the lifecycle-bound
 * binder. The first sends store state through RecommendStateMapper into a view consumer that
 * watches the score and submit-enabled fields. The second sends the events stream through
 * RecommendEventHandler back into the store. Both open at start, after onViewCreated has filled
 * scoreButtons.
 */
package app.rateus.recommend

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageView
import app.academy.practice.BaseFragment
import app.rateus.preventClickOnBelow
import com.badoo.mvicore.binder.using
import dj.mixer.music.pro.sound.effects.R
import org.kodein.di.generic.instance

class RecommendRateUsDialogFragment : BaseFragment() {

    override val layoutId = R.layout.fragment_dialog_recommend_rate_us

    /**
     * The factory argument is the fragment Lifecycle, so the bound connections run only between
     * start and stop.
     */
    private val bindings: RecommendPopupDependencies by instance(fArg = { lifecycle })

    @JvmField val events = s.s.a.c.create<RecommendRateUsEvent>()
    @JvmField var callback: RecommendCallback? = null
    /**
     * Filled in onViewCreated in score order, so index 0 holds score 1 and index 9 holds score 10.
     * Reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var scoreButtons: ArrayList<AppCompatButton>

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Lookup order is target fragment, then the parent chain nearest first, then context, then
        // activity; finding none throws IllegalStateException.
        val callback: RecommendCallback? =
            targetFragment as? RecommendCallback
                ?: generateSequence(parentFragment) { f -> f.parentFragment }.firstNotNullOfOrNull { it as? RecommendCallback }
                ?: this.context as? RecommendCallback
                ?: activity as? RecommendCallback
        checkNotNull(callback) { "Can't find Callback in targetFragment, parentFragment or context" }
        this@RecommendRateUsDialogFragment.callback = callback
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        with(bindings) {
            val viewConsumer = bindModel<RecommendRateUsPopupViewModel> {
                watch(ScoreReference, callback = ScoreButtonsHighlighter(this@RecommendRateUsDialogFragment))
                watch(SubmitButtonEnabledReference, callback = SubmitButtonEnabler(this@RecommendRateUsDialogFragment))
            }

            // Both connections are registered here in onCreate but only open at start, so the
            // watchers first run after the view exists.
            viewBinder.bind(recommendRateUsPopupFeature to viewConsumer using RecommendStateMapper)
            viewBinder.bind(Pair(events, recommendRateUsPopupFeature) using RecommendEventHandler(this))
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        with(view) {
            scoreButtons = arrayListOf<AppCompatButton>(
                findViewById(R.id.btnScore1),
                findViewById(R.id.btnScore2),
                findViewById(R.id.btnScore3),
                findViewById(R.id.btnScore4),
                findViewById(R.id.btnScore5),
                findViewById(R.id.btnScore6),
                findViewById(R.id.btnScore7),
                findViewById(R.id.btnScore8),
                findViewById(R.id.btnScore9),
                findViewById(R.id.btnScore10)
            )

            preventClickOnBelow()
            // Tied to viewLifecycleOwner, so the callback is dropped when the view is destroyed.
            requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, RecommendBackPressedCallback())

            findViewById<AppCompatButton>(R.id.btnRecommendRateUsSubmit)
                .setOnClickListener(SkipClickListener(this@RecommendRateUsDialogFragment))
            findViewById<AppCompatImageView>(R.id.ivRecommendPopupClose)
                .setOnClickListener(DismissClickListener(this@RecommendRateUsDialogFragment))

            // scores are 1-based
            scoreButtons.forEachIndexed { index, button ->
                button.setOnClickListener(PositionClickListener(this@RecommendRateUsDialogFragment, index + 1))
            }
        }
    }

    interface RecommendCallback {
        fun onRecommendRateUsDone()
    }

    /**
     * Enabled at construction with an empty handler, so back presses are consumed instead of
     * popping the fragment.
     */
    private class RecommendBackPressedCallback : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            // no-op
        }
    }
}
