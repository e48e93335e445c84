/*
 * Push config keyed one_day_install_push; it sets the base delay to 1 with unit "d".
 */
package com.dradario.djit.promobase.data.model.push

data class OneDayInstallPushConfigFeature(
    override val key: String = KEY
) : BasePushConfigFeature(delay = 1L, timeUnit = "d") {
    companion object {
        const val KEY = "one_day_install_push"
    }
}
