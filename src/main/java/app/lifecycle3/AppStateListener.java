/*
 * Receives each app state change as soon as the lifecycle tracker detects it.
 */
package app.lifecycle3;

public interface AppStateListener {
    void onStateChanged(AppState appState);
}
