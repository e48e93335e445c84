/*
 * Maps openKey through t_2.A0; a null openKey yields null without calling it.
 */
package app.drive.browser.tabs

import com.facebook.login.t_2

object OpenKeyNumber : (TrackItem) -> Int? {

    override fun invoke(item: TrackItem): Int? {
        return item.openKey?.let { t_2.A0(it) }
    }

}
