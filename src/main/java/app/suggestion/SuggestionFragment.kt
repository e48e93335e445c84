/*
 * Shows a tutorial hint anchored to a view and reports when the user hides it by touch. On attach
 * it finds a Callback owner. On create it gets SuggestionBindings for its lifecycle and binds a
 * combined step-and-anchor model stream to a consumer that shows or clears the hint on
 * svSuggestion. Touch-hidden hints are pushed into events, which the binder routes to
 * StepEventConsumer along with a ConfirmEventConsumer built around this fragment.
 */
package app.suggestion

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import app.academy.practice.BaseFragment
import app.tutorial.model.TrackStep as SuggestionStep
import app.ui.tutorial.AnchorParams
import dj.mixer.music.pro.sound.effects.R
import kotlinx.android.synthetic.main.fragment_suggestion.*
import org.kodein.di.generic.instance

class SuggestionFragment : BaseFragment() {

    override val layoutId: Int = R.layout.fragment_suggestion

    interface Callback {
        fun onSuggestionClosed()
    }

    lateinit var callback: Callback

    /**
     * Finds the callback in priority order: targetFragment first, then the nearest ancestor in the
     * parent chain that implements Callback, then context, then the activity. For example, with no
     * target and only the grandparent implementing Callback, the grandparent is used. If nothing
     * matches, attaching fails with IllegalStateException.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        var callback: Callback? = null
        if (targetFragment is Callback) {
            callback = targetFragment as Callback
        } else {
            var parentFragment: Fragment? = parentFragment
            while (parentFragment != null) {
                if (parentFragment is Callback) {
                    callback = parentFragment
                    break
                }
                parentFragment = parentFragment.parentFragment
            }
            if (callback == null) {
                if (this.context is Callback) {
                    callback = this.context as Callback
                } else if (getActivity() is Callback) {
                    callback = activity as Callback
                }
            }
        }

        this.callback = callback
                ?: throw IllegalStateException("Can't find Callback in targetFragment, parentFragment or context")
    }

    /**
     * Resolved lazily through SuggestionModule's factory with this fragment's lifecycle, so the
     * first access in onCreate builds the bindings.
     */
    private val bindings: SuggestionBindings by instance(fArg = { lifecycle })

    private val events = s.s.a.c.create<SuggestionEvent>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        bindings.run {
            val viewModelConsumer = bindModel<SuggestionViewModel> {
                // Watches the whole model with the default diff strategy
                u.q.j0.a_2.G(this, { model: SuggestionViewModel -> model }, null, { viewModel: SuggestionViewModel ->
                    if (viewModel.step == null || viewModel.anchor == null) {
                        // A missing step or anchor clears any visible hint instead of showing one.
                        svSuggestion.clearHint()
                    } else {
                        // The when must cover every TrackStep value, so a new step needs its own
                        // AnchorParams branch here. Only OPEN_TRACK_A sets gravity and anchorRatio
                        // explicitly.
                        svSuggestion.showHint(
                            when (viewModel.step) {
                                SuggestionStep.OPEN_TRACK_A -> AnchorParams(
                                    viewModel.anchor,
                                    gravity = 80,
                                    anchorRatio = 0f,
                                    styleRes = R.string.suggestion_load_song_a
                                )

                                SuggestionStep.SELECT_SONG_A -> AnchorParams(
                                    viewModel.anchor,
                                    styleRes = R.string.suggestion_select_song_a
                                )
                            }
                        )
                    }
                }, 2, null)
            }

            val eventConsumer = ConfirmEventConsumer(this@SuggestionFragment)
            this.binder.run {
                bind(
                    SuggestionViewModelObservable(
                        currentStep,
                        suggestionAnchorHolder
                    ) to viewModelConsumer
                )

                bind(events to StepEventConsumer(bindings, eventConsumer))

            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Set here rather than in onCreate because svSuggestion comes from the inflated layout and
        // exists only once the view is created.
        svSuggestion.onHintHiddenWithTouch = {
            events.accept(SuggestionEvent.HintHidden)
        }
    }
}
