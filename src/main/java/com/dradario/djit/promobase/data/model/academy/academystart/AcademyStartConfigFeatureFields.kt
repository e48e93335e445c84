/*
 * Holds one level's start-screen settings: whether it is enabled, which start screen type to show,
 * and the delay before the popup's close cross appears.
 */
package com.dradario.djit.promobase.data.model.academy.academystart

import startscreen.StartScreenType
import config.ConfigFeature
import configannotation.ConfigKey
import configannotation.Milliseconds

class AcademyStartConfigFeatureFields(
    @ConfigKey("enabled")
    var enabled: Boolean = DEFAULT_ENABLED,
    @ConfigKey("start_screen_type")
    var startScreenType: StartScreenType = DEFAULT_START_SCREEN_TYPE,
    @Milliseconds
    @ConfigKey("popup_close_cross_delay")
    var closeDelay: Long = DEFAULT_DELAY
) : ConfigFeature {

    /**
     * The key is empty because each instance is nested under a level key in
     * LevelsAcademyStartConfigFeature instead of having its own KEY constant.
     */
    override val key = ""

    companion object {
        private const val DEFAULT_ENABLED = true
        private const val DEFAULT_DELAY = 0L
        private val DEFAULT_START_SCREEN_TYPE = StartScreenType.WELCOME_POPUP
    }
}
