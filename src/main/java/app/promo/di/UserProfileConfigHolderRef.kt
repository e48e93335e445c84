/*
 * Captures UserProfileConfigHolder, the type UserProfileConfigHolderBinding returns, for Kodein.
 */
package app.promo.di

import app.promo.config.UserProfileConfigHolder
import org.kodein.di.TypeReference

class UserProfileConfigHolderRef: TypeReference<UserProfileConfigHolder>()
