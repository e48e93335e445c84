/*
 * Builds a fresh DownloadingTracksDialogFragment on each call and passes it, with the browser's
 * downloadTrackSource, to t_2.N0 before returning it.
 */
package app.selrovex.downloadtracks.browser

import androidx.fragment.app.Fragment
import app.zensarix.di.DownloadingTracksDialogFragment

class AddTrackDialogFactory(private val fragment: TrackBrowserFragment) : () -> Fragment {

    override fun invoke(): Fragment {
        val dialog = DownloadingTracksDialogFragment()
        com.facebook.login.t_2.N0(dialog, fragment.downloadTrackSource)
        return dialog
    }
}
