/*
 * Holds one level's academy start settings: whether it is on, the start screen, the exit button
 * and the popup close-cross delay, each bound to its field key.
 */
package com.dradario.djit.promobase.data.model.academystart

import app.analytics4.Keyed
import app.annotations.MarkerFieldA as DurationField
import app.annotations.FieldKey
import app.promo.model.GuideStyle as ExitButtonType
import app.promo.model.PromoPlacement as StartScreenType

class AcademyStartConfigFeatureFields(
        @FieldKey("enabled") var enabled: Boolean = DEFAULT_ENABLED,
        @FieldKey("start_screen_type") var startScreenType: StartScreenType = DEFAULT_START_SCREEN_TYPE,
        @FieldKey("exit_button_type") var exitButtonType: ExitButtonType = DEFAULT_EXIT_BUTTON_TYPE,
        @FieldKey("popup_close_cross_delay") @DurationField var closeDelay: Long = DEFAULT_DELAY
) : Keyed {

    override val key: String = ""

    companion object {
        /**
         * A fields object built with no arguments is enabled, shows the welcome popup, uses the
         * arrow exit button and has a zero delay.
         */
        private const val DEFAULT_ENABLED = true
        private const val DEFAULT_DELAY = 0L
        private val DEFAULT_START_SCREEN_TYPE = StartScreenType.WELCOME_POPUP
        private val DEFAULT_EXIT_BUTTON_TYPE = ExitButtonType.ARROW
    }
}
