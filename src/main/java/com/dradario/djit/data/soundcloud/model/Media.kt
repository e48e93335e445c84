/*
 * Reads the JSON key "http" into trackUrl through Gson's SerializedName mapping.
 */
package com.dradario.djit.data.soundcloud.model

import com.google.gson.annotations.SerializedName

data class Media(@SerializedName("http") val trackUrl: String)
