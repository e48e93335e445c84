package app.id.user;

import app.id.IdManager;

/**
 * {@link UserIdProvider} provides the user identifier
 */
public final class UserIdProvider implements device.UserIdProvider {

    /**
     * @return current user id
     */
    @Override
    public String getUserId() {
        return IdManager.INSTANCE.getId();
    }
}
