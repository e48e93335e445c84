/*
 * Type key for the PlaybackTracker that DriveSignInFactory resolves as dropboxAnalytics.
 */
package app.selrovex.drive.signin

import app.analytics.playback.PlaybackTracker
import r.a.a.i0

class DropboxAnalyticsTypeRef : i0<PlaybackTracker>()
