/*
 * A premium flag paired with a date String that may be null.
 */
package tidal.api.model

data class TidalUserPremiumModel(
val isPremiumAccess
:
Boolean,
val validPremiumDate
:
String?
)
