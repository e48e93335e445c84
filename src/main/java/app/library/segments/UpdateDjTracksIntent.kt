/*
 * Load is the only intent, and the actor ignores it while a load is running.
 */
package app.library.segments

sealed class UpdateDjTracksIntent {
    object Load : UpdateDjTracksIntent()
}
