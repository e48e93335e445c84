/*
 * Declares an empty internal object that has no members.
 */
package app.selrovex.downloadtracks.addtrack

internal object AddTrackItemDefaults
