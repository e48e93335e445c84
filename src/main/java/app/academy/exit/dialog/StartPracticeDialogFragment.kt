/*
 * Shows a dialog with a close icon and a start-practice button, and reports the user's choice to a
 * host that implements Callback. onCreate finds that host before the view exists, so the callback
 * is set before any click can reach it. The start button reports onStartPracticeClicked and the
 * close icon reports onExitConfirmed. Both then call onBackPressed to leave the dialog. An
 * analytics tracker is resolved lazily from the DI container through a property delegate.
 */
package app.academy.exit.dialog

import org.kodein.di.TT
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.ImageButton
import app.analytics6.PopupEventTracker as AcademyAnalytics
import app.ui.backpress.BackPressFragment
import dj.mixer.music.pro.sound.effects.R
import r.a.a.i0

class StartPracticeDialogFragment : BackPressFragment() {

    override val layoutId = R.layout.fragment_start_practice_dialog

    /**
     * Implemented by whichever host the onCreate search finds first; each method fires once per
     * click on its button.
     */
    interface Callback {
        fun onStartPracticeClicked()
        fun onExitConfirmed()
    }

    class AnalyticsRef : i0<AcademyAnalytics>()

    // Resolved lazily from the DI container
    @JvmField val academyAnalytics: Lazy<AcademyAnalytics> =
        x.a.b0.b.a_2.d(this, TT(AnalyticsRef()), null)
            .provideDelegate(this, StartPracticeDialogFragment::academyAnalytics)

    /**
     * Assigned only in onCreate; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var callback: Callback

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Target fragment first, then the parent chain, then the context and the activity
        val callbackForSearch: Any? =
            if (targetFragment is Callback) {
                targetFragment
            } else {
                // Walks from the direct parent up through each ancestor and takes the nearest one
                // implementing Callback; the sequence stops when parentFragment is null.
                generateSequence(parentFragment) { it.parentFragment }.find { it is Callback }
                    ?: if (context is Callback) {
                        context
                    } else if (activity is Callback) {
                        activity
                    } else null
            }

        // Fails fast with IllegalStateException when no host implements Callback, so a wrongly
        // hosted dialog crashes at creation rather than on the first click.
        callback = callbackForSearch as? Callback ?: error("Can't find Callback in targetFragment, parentFragment or context")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The close icon counts as confirming the exit, not as a dismissal without a choice.
        requireView().findViewById<ImageButton>(R.id.ibStartPracticeClose).setOnClickListener(NoClickListener())
        requireView().findViewById<Button>(R.id.bStartPractice).setOnClickListener(YesClickListener())
    }

    private inner class YesClickListener : View.OnClickListener {

        override fun onClick(v: View) {
            callback.onStartPracticeClicked()
            // The host is told first, and only then does the dialog leave through onBackPressed.
            onBackPressed()
        }
    }

    private inner class NoClickListener : View.OnClickListener {

        override fun onClick(v: View) {
            callback.onExitConfirmed()
            onBackPressed()
        }
    }
}
