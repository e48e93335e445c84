package app.creative;

/**
 * The creative type.
 */
public enum CreativeType {
    /**
     * This is held in CreativeData.creativeType, and its identity-based hash feeds
     * CreativeData.hashCode.
     */
    NOTIFICATION_ALERT,
    SYSTEM_ALERT,
    IMAGE_BANNER,
    INAPP_HTML
}
