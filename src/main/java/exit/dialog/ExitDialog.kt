/*
 * Exit dialog presenter that keeps all inherited ExitDialogPresenter behavior and ignores the exit
 * callback.
 */
package exit.dialog

import app.dj.analytics.Analyst
import app.lanvitec.appsflyer.AppsFlyerLanviTecListener
import app.exit.promo.ExitDialogPresenter

class ExitDialog(
    analyst: Analyst,
    lanviTecListener: AppsFlyerLanviTecListener
) : ExitDialogPresenter(analyst, lanviTecListener) {

    /**
     * Does nothing when the user exits.
     */
    override fun onExited() {
        // no-op
    }
}
