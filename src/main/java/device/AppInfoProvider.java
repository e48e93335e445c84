package device;

/**
 * Version and reset-time facts about the running app. Both store methods write only the first
 * time.
 */
public interface AppInfoProvider {
    /**
     * The current version code of the app.
     */
    int getVersionCode();

    /**
     * The current version name of the app.
     */
    String getCurrentVersionName();

    /**
     * The stored initial version name of the app, or the current version name if none is stored.
     */
    String getInitialVersionName();

    /**
     * Stores the current version name as the initial one if none is stored yet.
     */
    void storeInitialVersionName();

    /**
     * Stores the current time as the app reset time if none is stored yet.
     */
    void initResetTime();

    /**
     * Returns the number of days since the stored app reset time, or 0 if none is stored.
     */
    int getDaysSinceReset();
}
