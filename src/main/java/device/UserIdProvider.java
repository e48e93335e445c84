package device;

/**
 * Source of the current user's id string.
 */
public interface UserIdProvider {
    /**
     * Returns the id of the current user.
     */
    String getUserId();
}
