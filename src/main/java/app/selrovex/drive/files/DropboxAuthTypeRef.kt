/*
 * Type key for the TrackSource argument of the GetDriveTracksFeature factory lookup.
 */
package app.selrovex.drive.files

import app.drive.tracks.TrackSource
import r.a.a.i0

class DropboxAuthTypeRef : i0<TrackSource>()
