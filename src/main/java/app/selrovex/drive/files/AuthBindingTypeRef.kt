/*
 * Type key for the Pair<TrackSource, TrackSourceType> argument of the SaveDriveFeature factory
 * lookup.
 */
package app.selrovex.drive.files

import app.drive.tracks.TrackSource
import app.library.storage.model.TrackSourceType
import r.a.a.i0

class AuthBindingTypeRef : i0<Pair<TrackSource, TrackSourceType>>()
