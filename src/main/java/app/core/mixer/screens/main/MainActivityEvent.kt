package app.core.mixer.screens.main

/**
 * Events of the main activity, carried by its events relay.
 */
sealed class MainActivityEvent
