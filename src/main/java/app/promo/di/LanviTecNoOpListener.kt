/*
 * Listener whose onCrossPromote ignores every call; PromoManagerFactory hands it to ConfigManager
 * as lanviTec.
 */
package app.promo.di

import app.lanvitec.LanviTecListener
import app.lanvitec.Placement2 as Placement
import com.dradario.promo.lanvitec.LanviTecApp

object LanviTecNoOpListener :
    LanviTecListener {
    override fun onCrossPromote(
        donor: LanviTecApp,
        promoted: LanviTecApp,
        placement: Placement
    ) {
    }
}
