/*
 * User id and country code, both nullable and defaulting to null.
 */
package tidal.api.model

data class TidalUserSessionModel(
val userId
:
Int? = null,
val countryCode
:
String? = null
)
