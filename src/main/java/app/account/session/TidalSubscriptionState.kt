/*
 * The current premium flag and valid date; by default the user is not premium and has no date.
 */
package app.account.session

data class TidalSubscriptionState(
    val premiumAccess: Boolean = false,
    val validDateString: String? = null,
)
