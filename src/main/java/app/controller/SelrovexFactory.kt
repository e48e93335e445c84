package app.controller

import app.drive.browser.MainSelrovexFragment
import app.track.model2.MixerSource.ControllerSource
import com.facebook.login.t_2

/**
 * Keeps the deck so a new selrovex can be built for it on every invoke.
 */
internal class SelrovexFactory(private val controllerPlayer: ControllerSource) : () -> MainSelrovexFragment {

    override fun invoke(): MainSelrovexFragment {
        val selrovex = MainSelrovexFragment()
        t_2.O0(selrovex, controllerPlayer)
        return selrovex
    }
}
