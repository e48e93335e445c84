/*
 * Returns a new DownloadSuccessDialog on every call, serving as a fragment factory.
 */
package app.selrovex.downloadtracks.browser

import androidx.fragment.app.Fragment
import app.library.successdialog.DownloadSuccessDialog

internal object FolderBrowserFactory : () -> Fragment {

    override fun invoke() = DownloadSuccessDialog()
}
