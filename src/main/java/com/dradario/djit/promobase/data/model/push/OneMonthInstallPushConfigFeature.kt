/*
 * Month install push: delay 1 with unit "m", which differs from the base default "min".
 */
package com.dradario.djit.promobase.data.model.push

data class OneMonthInstallPushConfigFeature(
    override val key: String = KEY
) : BasePushConfigFeature(delay = 1L, timeUnit = "m") {
    companion object {
        const val KEY = "one_month_install_push"
    }
}
