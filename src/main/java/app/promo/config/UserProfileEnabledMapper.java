/*
 * Reads the user profile enable flag from its config feature and returns that Boolean unchanged.
 */
package app.promo.config;

import com.dradario.djit.promobase.data.model.UserProfileConfigFeature;

import io.reactivex.functions.Function;

public final class UserProfileEnabledMapper implements Function<UserProfileConfigFeature, Boolean> {
    /**
     * Holds no fields, so this single instance can be shared.
     */
    public static final UserProfileEnabledMapper instance = new UserProfileEnabledMapper();

    public UserProfileEnabledMapper() {
    }

    @Override
    public final Boolean apply(UserProfileConfigFeature userProfileConfigFeature) {
        return userProfileConfigFeature.getEnable();
    }
}
