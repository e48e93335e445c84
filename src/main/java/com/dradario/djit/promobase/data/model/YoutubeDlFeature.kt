/*
 * Holds a keyed feature setting made of a URL and an enabled flag that defaults to false.
 */
package com.dradario.djit.promobase.data.model

import app.analytics4.Keyed
import app.annotations.FieldKey

data class YoutubeDlFeature(

    @FieldKey("url") var url: String = "",
    @FieldKey("enabled") var enabled: Boolean = false

) : Keyed {

    override val key: String = KEY

    companion object {
        const val KEY = "youtube-dl"
    }
}
