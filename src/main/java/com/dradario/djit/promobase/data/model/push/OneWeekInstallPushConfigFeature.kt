/*
 * Week install push config: base delay 1 with unit "w"; the texts stay null.
 */
package com.dradario.djit.promobase.data.model.push

data class OneWeekInstallPushConfigFeature(
    override val key: String = KEY
) : BasePushConfigFeature(delay = 1L, timeUnit = "w") {
    companion object {
        const val KEY = "one_week_install_push"
    }
}
