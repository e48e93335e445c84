/*
 * Subclasses i0 with GetDriveTracksFeature as its only type argument and adds nothing else.
 */
package app.drive.tracks

import app.drive.tracks.getfiles.GetDriveTracksFeature
import r.a.a.i0

class GetDriveTracksStoreFactory : i0<GetDriveTracksFeature>()
