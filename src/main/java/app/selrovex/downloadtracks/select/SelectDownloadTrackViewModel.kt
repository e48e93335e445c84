/*
 * Holds a single flag telling whether the user is signed in.
 */
package app.selrovex.downloadtracks.select

data class SelectDownloadTrackViewModel(val isSignedIn: Boolean)
