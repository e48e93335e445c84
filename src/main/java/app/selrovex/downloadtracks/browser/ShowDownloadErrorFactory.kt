/*
 * Creates an ErrorDialogFragment showing error_downloading_file, which is read through
 * requireContext, so the fragment must be attached.
 */
package app.selrovex.downloadtracks.browser

import androidx.fragment.app.Fragment
import app.login.error.ErrorDialogFragment
import dj.mixer.music.pro.sound.effects.R

class ShowDownloadErrorFactory(private val fragment: TrackBrowserFragment) : () -> Fragment {

    override fun invoke() = ErrorDialogFragment.newInstance(fragment.requireContext().getString(R.string.error_downloading_file))
}
