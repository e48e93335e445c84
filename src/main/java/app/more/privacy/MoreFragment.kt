/*
 * Shows the More screen: a toolbar and a list of rows, each wired to its own click listener, with
 * the privacy-settings row and its divider shown only when the privacy-settings feature reports
 * hasPrivacy as true. onAttach finds the host Callback, onCreate binds the feature state to those
 * two rows and the events stream to a consumer, and onViewCreated attaches the listeners. Every
 * listener is built with the fragment itself.
 */
package app.more.privacy

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.Toolbar
import com.badoo.mvicore.binder.using
import com.facebook.login.q0
import app.academy.practice.BaseFragment
import dj.mixer.music.pro.sound.effects.R
import org.kodein.di.generic.instance
import s.s.a.c

class MoreFragment : BaseFragment() {
    override val layoutId: Int = R.layout.fragment_more
    /**
     * Resolved lazily, first in onCreate, through the Kodein factory, which takes this fragment's
     * lifecycle so the binder connects on start and disconnects on stop.
     */
    private val bindings: MoreBindings by instance(fArg = { lifecycle })

    /**
     * Set in onAttach, so reading it before attach throws.
     */
    lateinit var callback: Callback
    @JvmField
    val events = c.create<MoreEvent>()

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Taken from the target fragment, else the nearest parent fragment, else the context, else the activity.
        callback = if (targetFragment is Callback) {
            targetFragment as Callback
        } else {
            var parent = parentFragment
            // Walks up the ancestors and stops at the first one that implements Callback, or at
            // null past the root.
            while (parent != null && parent !is Callback) {
                parent = parent.parentFragment
            }
            parent as? Callback
                ?: this.context as? Callback
                ?: activity as? Callback
                ?: throw IllegalStateException("Can't find Callback in targetFragment, parentFragment or context")
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        with(bindings) {
            // Runs only while the binder is connected, between start and stop, so requireView()
            // has a view to return.
            val showPrivacySettingsView = bindModel<Boolean> {
                watch({ it }) { vis: Boolean ->
                    requireView().findViewById<View>(R.id.tvMorePrivacySettings).visibility = if (vis) View.VISIBLE else View.GONE
                    requireView().findViewById<View>(R.id.tvMorePrivacyMoreDivider).visibility = if (vis) View.VISIBLE else View.GONE
                }
            }

            // Any hasPrivacy other than true, null included, hides the settings row and its
            // divider.
            binder.bind(hasPrivacySettingsFeature to showPrivacySettingsView using { state -> state.hasPrivacy == true })
            // Inside with, this is the MoreBindings, so the consumer gets the bindings, not the
            // fragment.
            binder.bind(events to ConsentStateConsumer(this))
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        requireView().findViewById<View>(R.id.tvApplovinMax).visibility = View.GONE

        requireView().findViewById<Toolbar>(R.id.tToolbar)
            .setOnMenuItemClickListener(
                ToolbarMenuItemClickListener(this)
            )

        requireView().findViewById<View>(R.id.tvMoreShareIdeas)
            .q0(clickListener = ShareIdeasClickListener(this))

        requireView().findViewById<View>(R.id.tvMoreTerms)
            .q0(clickListener = TermsClickListener(this))

        requireView().findViewById<View>(R.id.tvMorePrivacy)
            .q0(clickListener = PrivacyClickListener(this))

        requireView().findViewById<View>(R.id.tvMorePrivacySettings)
            .q0(clickListener = AcceptClickListener(this))

        requireView().findViewById<View>(R.id.tvContactUs)
            .q0(clickListener = DeclineClickListener(this))

        requireView().findViewById<View>(R.id.tvApplovinMax)
            .q0(clickListener = MediationDebuggerClickListener(this))
    }

    interface Callback {
        fun onMoreClosed()
    }
}
