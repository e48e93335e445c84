package app.model.platform;

/**
 * This enum contains the different permission types possible
 * @property permissionName Android Manifest permissions related to a type.
 * @property storageKey Key of the permission status for the type.
 */
public enum PermissionType {

    /**
     * The permission for the camera
     */
    CAMERA("android.permission.CAMERA", "camera_permission"),
    /**
     * The permission for the calendar
     */
    CALENDAR("android.permission.WRITE_CALENDAR", "calendar_permission"),

    /**
     * The permission for the microphone
     */
    MICROPHONE("android.permission.RECORD_AUDIO", "microphone_permission");

    /**
     * string representation for the Manifest permission for the platform
     */
    public final String permissionName;
    /**
     * string representation to retrieve the permission status
     */
    public final String storageKey;

    /**
     * permissionName must be an exact manifest permission string, and storageKey names the stored
     * status. CALENDAR checks write access only.
     */
    private PermissionType(String permissionName, String storageKey) {
        this.permissionName = permissionName;
        this.storageKey = storageKey;
    }
}
