/*
 * Events for the save screen; SaveNewsHandler fills SaveFailed, using empty strings when a value
 * is missing.
 */
package app.save

sealed class SaveViewEvent {
    data class SaveFailed(var name: String, var error: String) : SaveViewEvent()
}
