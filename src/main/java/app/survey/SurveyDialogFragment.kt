/*
 * Shows the survey popup and connects its UI to the survey feature. The first view creation and
 * button taps are pushed into events. In onCreate, events is bound to SurveyEventConsumer, and the
 * feature's news is paired with SurveyStateConsumer and passed through SurveyActionMapper. The
 * bindings come from a delegate that is given this fragment's lifecycle. Before that, onAttach
 * must find a Callback host, or attaching fails.
 */
package app.survey

import org.kodein.di.TT
import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.OnBackPressedCallback
import androidx.lifecycle.Lifecycle
import app.academy.practice.BaseDialog
import dj.mixer.music.pro.sound.effects.R
import r.a.a.i0

class SurveyDialogFragment : BaseDialog() {

    override val layoutId = R.layout.fragment_dialog_survey

    /**
     * Supplied by x.a.b0.b.a_2.e with the Lifecycle and SurveyBindings type references and a
     * lambda that returns this fragment's lifecycle.
     */
    private val bindings: SurveyBindings
            by x.a.b0.b.a_2.e(
                this,
                TT(LifecycleRef()),
                TT(SurveyDependenciesRef()),
                null
            ) { lifecycle }

    /**
     * onViewCreated pushes UI events in with accept, and onCreate binds it to SurveyEventConsumer.
     */
    @JvmField
    internal val events = s.s.a.c.create<SurveyEvent>()

    /**
     * Set in onAttach; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var callback: Callback

    interface Callback {
        fun onSurveyClosed()
        fun onOpenUrl(url: String)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Walk up the parent fragments until one implements Callback
        var parent = parentFragment
        while (parent != null && parent !is Callback) {
            parent = parent.parentFragment
        }
        // The lookup order is targetFragment, then the nearest Callback ancestor, then the
        // context, then the activity. If none of them implements Callback, attaching throws.
        callback = when {
            targetFragment is Callback -> targetFragment as Callback
            parent != null -> parent as Callback
            this.context is Callback -> this.context as Callback
            activity is Callback -> activity as Callback
            else -> throw IllegalStateException("Can't find Callback in targetFragment, parentFragment or context")
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        with(bindings) {
            // Both bindings are made once per fragment instance, on the binder created for this
            // fragment's lifecycle.
            binder.bind(events to SurveyEventConsumer(this))
            binder.bind(u.q.j0.a_2.F(surveyFeature.news to SurveyStateConsumer(this@SurveyDialogFragment), SurveyActionMapper))
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Sent on every view creation, so a recreated view reports ScreenShown again.
        events.accept(SurveyEvent.ScreenShown)
        requireView().findViewById<ImageView>(R.id.ivSurveyImage).clipToOutline = true
        requireView().findViewById<TextView>(R.id.tvSurveyStart).setOnClickListener {
            events.accept(SurveyEvent.Completed)
        }
        requireView().findViewById<TextView>(R.id.tvSurveySkip).setOnClickListener {
            events.accept(SurveyEvent.Dismissed)
        }
        // Consumes back presses while the dialog is shown
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, object : OnBackPressedCallback(true) {
            // The empty body leaves back presses with no effect. The callback is tied to
            // viewLifecycleOwner, so it is removed when the view is destroyed.
            override fun handleOnBackPressed() {
            }
        })
    }

    /**
     * Type references for the bindings delegate. SurveyDependenciesRef repeats the package-level
     * DependenciesRef as a nested class.
     */
    class LifecycleRef : i0<Lifecycle>()

    class SurveyDependenciesRef : i0<SurveyBindings>()
}
