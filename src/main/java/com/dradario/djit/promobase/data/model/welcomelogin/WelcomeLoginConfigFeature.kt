/*
 * Holds welcome-login settings, a pulse-button flag and an image type, and reports them under the
 * ConfigFeature key that every instance shares.
 */
package com.dradario.djit.promobase.data.model.welcomelogin

import en.ImageType
import wa.ConfigFeature
import za.a_2

class WelcomeLoginConfigFeature(
    @a_2("pulse_button_enabled")
    var isPulseButtonEnabled: Boolean = DEFAULT_PULSE_BUTTON_ENABLED,
    @a_2("image_type")
    var imageType: ImageType = DEFAULT_IMAGE_TYPE
) : ConfigFeature {

    override val key: String = KEY

    companion object {
        const val KEY = "welcome_login"

        /**
         * If no argument is passed, the pulse button stays off.
         */
        private const val DEFAULT_PULSE_BUTTON_ENABLED = false
        private val DEFAULT_IMAGE_TYPE = ImageType.GIRL
    }
}
