/*
 * Shows the rate-us popup as a fragment and turns its two button clicks into popup store wishes.
 * On attach it finds a RateUsCallback host. In onCreate it connects the events stream through
 * RateUsEventHandler into the store, and that connection is live only between start and stop.
 * While the view exists, back presses are swallowed.
 */
package app.rateus.popup

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.widget.AppCompatButton
import app.academy.practice.BaseFragment
import app.rateus.preventClickOnBelow
import com.badoo.mvicore.binder.using
import dj.mixer.music.pro.sound.effects.R
import org.kodein.di.generic.instance

class RateUsDialogFragment : BaseFragment() {

    override val layoutId = R.layout.fragment_dialog_rate_us

    /**
     * Resolved lazily on first use in onCreate, with the fragment's own Lifecycle as the factory
     * argument, so the binder connects on start and disconnects on stop.
     */
    private val bindings: RateUsPopupDependencies by instance(fArg = { lifecycle })

    @JvmField val events = s.s.a.c.create<RateUsDialogEvent>()
    @JvmField var callback: RateUsCallback? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Lookup order is target fragment, then parent fragments nearest first, then context, then
        // activity; the first that implements the interface wins, and finding none throws
        // IllegalStateException.
        val callback: RateUsCallback? =
            targetFragment as? RateUsCallback
                ?: generateSequence(parentFragment) { f -> f.parentFragment }.firstNotNullOfOrNull { it as? RateUsCallback }
                ?: this.context as? RateUsCallback
                ?: activity as? RateUsCallback
        checkNotNull(callback) { "Can't find Callback in targetFragment, parentFragment or context" }
        this@RateUsDialogFragment.callback = callback
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        with(bindings) {
            viewBinder.bind(Pair(events, rateUsPopupFeature) using RateUsEventHandler(this))
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        requireView().preventClickOnBelow()
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, RateUsBackPressedCallback())

        requireView().findViewById<AppCompatButton>(R.id.btnYep)
            .setOnClickListener(SurveyPrimaryClickListener(this))
        requireView().findViewById<AppCompatButton>(R.id.btnAskLater)
            .setOnClickListener(SurveySecondaryClickListener(this))
    }


    interface RateUsCallback {
        fun onRateUsDone()
    }

    /**
     * Enabled at construction with an empty handler, so back presses are consumed while the view
     * lifecycle owner is active.
     */
    private class RateUsBackPressedCallback : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            // no-op
        }
    }
}
