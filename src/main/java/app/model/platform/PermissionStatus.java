package app.model.platform;

/**
 * Enum that contains the relevant state
 */
public enum PermissionStatus {
    /**
     * If the permission status is granted.
     */
    GRANTED("authorized"),
    /**
     * If the permission status is denied.
     */
    DENIED("denied");

    /**
     * string representation of the state of the permission
     */
    public final String value;

    /**
     * The reported value is "authorized" for GRANTED and "denied" for DENIED.
     */
    private PermissionStatus(String str) {
        this.value = str;
    }
}
