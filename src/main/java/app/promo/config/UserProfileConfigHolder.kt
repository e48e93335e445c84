/*
 * Exposes the user_profile feature as a Single of its first value, plus a derived flag for whether
 * the profile is enabled.
 */
package app.promo.config

import app.config.helper.PromoManager
import com.dradario.djit.promobase.data.model.UserProfileConfigFeature
import io.reactivex.Single

class UserProfileConfigHolder(configHelper: PromoManager) {
    val userProfileConfig: Single<UserProfileConfigFeature> =
        configHelper.observeFeature("user_profile", UserProfileConfigFeature::class.java)
            .firstOrError()

    /**
     * Only this view falls back to defaults on error; userProfileConfig itself still passes errors
     * through.
     */
    val userProfileEnabled: Single<Boolean>
        get() = userProfileConfig
            .onErrorReturnItem(UserProfileConfigFeature())
            .map { it.enable }
}
