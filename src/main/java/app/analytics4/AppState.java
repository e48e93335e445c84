/*
 * Lifecycle state of the app, either foreground or background.
 */
package app.analytics4;

public enum AppState {
    FOREGROUND, BACKGROUND
}
