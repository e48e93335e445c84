/*
 * Shows a dialog asking whether to leave a practice, and passes the answer to a host that is found
 * when the dialog attaches. onAttach must find a host that implements AcademyPracticeExitCallback,
 * or the attach fails. onViewCreated then gives the no and yes text views listener objects, each
 * built with this fragment.
 */
package academy.practice.dialog

import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.TextView
import app.ui.backpress.BackPressFragment
import app.analytics6.PopupEventTracker as AcademyAnalytics
import dj.mixer.music.pro.sound.effects.R
import org.kodein.di.direct
import org.kodein.di.generic.instance

internal class AcademyPracticeExitDialogFragment : BackPressFragment() {

    override val layoutId: Int
        get() = R.layout.fragment_dialog_practice_exit

    /**
     * Null until onAttach finds a host, and set again on every attach.
     */
    @JvmField var callback: AcademyPracticeExitCallback? = null

    // Resolved with this fragment as the Kodein context (the analyst lives in the activity's scope).
    private val academyAnalyticsInstance: AcademyAnalytics by instance()

    /**
     * Kotlin lazy reads the injected property only when value is first read. Every later read
     * returns that same cached instance.
     */
    @JvmField val academyAnalytics: Lazy<AcademyAnalytics> = lazy { academyAnalyticsInstance }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Looks for the callback in the target fragment, the parent fragments, the context, then the activity.
        val callback = (targetFragment
            ?.takeIf { it is AcademyPracticeExitCallback }
            ?: generateSequence(parentFragment) { it.parentFragment }
                .find { it is AcademyPracticeExitCallback }
            ?: (this.context.takeIf { it is AcademyPracticeExitCallback }
                ?: activity.takeIf { it is AcademyPracticeExitCallback }))

        // A target fragment that is not a callback does not end the search. takeIf turns it into
        // null, and the elvis moves on to the parent chain.
        if (callback != null) {
            // The cast cannot fail, because every candidate that gets here has passed an is check.
            this.callback = callback as AcademyPracticeExitCallback
        } else {
            // The throw happens inside onAttach, so a host chain without the interface fails when
            // the dialog attaches, not when a button is clicked.
            throw IllegalStateException("Can't find Callback in targetFragment, parentFragment or context")
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // requireView does not throw here because the view already exists in onViewCreated.
        requireView().findViewById<TextView>(R.id.tvPracticeExitNo).setOnClickListener(NoClickListener(this))

        requireView().findViewById<TextView>(R.id.tvPracticeExitYes).setOnClickListener(YesClickListener(this))
    }


}
