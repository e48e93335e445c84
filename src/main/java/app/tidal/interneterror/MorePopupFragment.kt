/*
 * Variant of InternetErrorFragment for a track screen that has a more popup. It resolves the same
 * InternetErrorCallback and wires the same error layout, and it also shows a TidalMorePopup for a
 * track. FragmentConsumerWatcherFunction reaches into it through internetErrorView and
 * closeMorePopup2.
 */
package app.tidal.interneterror

import android.content.Context
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import app.analytics.selrovex.SelrovexAnalytics as MorePopupAnalytics
import app.drive.browser.tabs.panel.BaseMorePopupFragment
import app.tidal.playlist.tracks.item.LibraryItem
import com.facebook.login.o0
import dj.mixer.music.pro.sound.effects.R
import org.kodein.di.generic.instance
import selrovex.selection.TidalMorePopup

abstract class MorePopupFragment: BaseMorePopupFragment<TidalMorePopup>() {
    private lateinit var internetErrorCallback: InternetErrorCallback
    var internetErrorView: View? = null
    /**
     * Resolved from Kodein through the instance delegate and passed to each popup this fragment
     * creates.
     */
    private val morePopupAnalytics by instance<MorePopupAnalytics>()

    // For the internet-error watcher, which closes the popup from outside this class.
    fun closeMorePopup2() = closeMorePopup()

    fun showMorePopup(track: LibraryItem.Track, anchorView: View, isFavorite: Boolean, isInDeck: Boolean, onAddToDeckTrack: (LibraryItem.Track) -> Unit) {
        // Runs while popup still holds any earlier popup, before the new one is assigned below.
        closeMorePopup2()

        popup = TidalMorePopup(
            kodein,
            anchorView,
            track,
            {
                // When the popup invokes this handler, it closes the popup first and then passes
                // the track to onAddToDeckTrack.
                closeMorePopup2()
                onAddToDeckTrack.invoke(it)
            },
            morePopupAnalytics,
            isFavorite,
            isInDeck
        ).apply {
            // Qualified so it sets the fragment's own anchorView property; a bare anchorView here
            // would resolve to the method parameter.
            this@MorePopupFragment.anchorView.visibility = View.VISIBLE
            show()
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // Looks for the callback in the target fragment, the parent fragments, the context and the activity
        internetErrorCallback = (if (targetFragment is InternetErrorCallback) targetFragment else {
            var fragment: Fragment? = parentFragment
            while (fragment != null && fragment !is InternetErrorCallback) {
                fragment = fragment.parentFragment
            }

            // The loop ends only at null or at a callback, so a non-null fragment here is a match.
            if (fragment != null) {
                fragment
            } else if (this.context is InternetErrorCallback) {
                this.context
            } else if (activity is InternetErrorCallback) {
                activity
            } else {
                null
            }
        }) as? InternetErrorCallback ?: throw IllegalStateException("Can't find Callback in targetFragment, parentFragment or context")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        internetErrorView = view.findViewById(R.id.lTidalInternetError)

        internetErrorView?.findViewById<TextView>(R.id.tvTidalInternetErrorSwitchDjTracks)?.let {
            val string = getString(R.string.tidal_no_internet_connection_switch_dj)
            SpannableStringBuilder(string).apply {
                // The lambda reads internetErrorCallback, which onAttach has already set by the
                // time onViewCreated runs.
                o0(0, string.length, {
                    internetErrorCallback.onSwitchDjTracks()
                })
                it.text = this
                it.isClickable = true
                // Without LinkMovementMethod, the TextView would not pass taps to clickable spans
                // in its text.
                it.movementMethod = LinkMovementMethod()
            }
        }
    }
}
