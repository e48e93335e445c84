/*
 * Holds a user's numeric id and country code for one session.
 */
package explore.session

import s.o.e.t.c

data class TidalUserSessionResponse(@c("userId") val userId: Int,
                                @c("countryCode") val countryCode: String)
