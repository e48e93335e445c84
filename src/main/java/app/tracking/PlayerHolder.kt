package app.tracking

/**
 * The ad module's video tracking delegate (AdModule.getVideoTrackingDelegate); the VAST view
 * controller casts it to [PlayerController].
 */
interface PlayerHolder
