/*
 * Opens a TrackMorePopup for one track and closes it when a list update moves that track. show
 * closes any open popup first, so only one is held at a time. The popup's close callback routes
 * back to closeMorePopup, and its error callback shows the message for the given string resource.
 */
package app.drive.browser.tabs.panel

import android.view.View
import androidx.core.view.isVisible
import app.analytics.selrovex.SelrovexAnalytics
import selrovex.menu.TrackMorePopup
import app.drive.browser.tabs.TrackItem
import org.kodein.di.generic.instance

abstract class TrackMorePopupFragment : BaseMorePopupFragment<TrackMorePopup>() {

    private val morePopupAnalytics: SelrovexAnalytics by instance()

    fun show(item: TrackItem, anchor: View, canAdd: Boolean, hasExtraActions: Boolean = false, position: Int = -1) {
        closeMorePopup()
        TrackMorePopup(kodein, anchor, position, item, { closeMorePopup() }, { errorRes ->
            showErrorMessage(requireContext().getString(errorRes))
        }, morePopupAnalytics, hasExtraActions, canAdd).also { menu ->
            anchorView.isVisible = true
            menu.show()
            popup = menu
        }
    }

    fun onItemsChanged(items: List<Any>) {
        val popup = popup ?: return
        if (popup.isShowing) {
            // Uses the last row whose id matches. For a popup opened at position 4, finding the
            // track at 5 closes it, while a missing track or a popup opened with the default
            // position -1 keeps it open.
            val position = items.indexOfLast { it is TrackItem && it.id == popup.trackId }
            if (position != -1 && popup.position != -1 && position != popup.position) {
                closeMorePopup()
            }
        }
    }
}
