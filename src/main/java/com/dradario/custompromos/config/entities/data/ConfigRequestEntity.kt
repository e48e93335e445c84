/*
 * Describes a JSON request body with platform, user, app version, locale and device details, plus
 * free-form user properties kept as a raw JsonElement; no field is nullable or has a default.
 */
package com.dradario.custompromos.config.entities.data

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonElement

/**
 * Several keys differ from the property names, e.g. userId maps to userID and deviceType to
 * device.
 */
@Serializable
internal class ConfigRequestEntity(
    @SerialName("platform") val platform: String,
    @SerialName("userID") val userId: String,
    @SerialName("osVersion") val osVersion: String,
    @SerialName("appVersion") val appVersion: String,
    @SerialName("initialVersion") val initialAppVersion: String,
    @SerialName("language") val language: String,
    @SerialName("region") val region: String,
    @SerialName("device") val deviceType: String,
    @SerialName("deviceModel") val deviceModel: String,
    @SerialName("properties") val userPropertiesJson: JsonElement,
)
