/*
 * Phases of the app's lifetime that the lifecycle tracker reports to its listener.
 */
package app.lifecycle3;

public enum AppState {
    CREATE,
    FOREGROUND,
    BACKGROUND,
    USER_EXIT
}
