/*
 * Subclasses i0 with SignOutContract as its only type argument and adds no members.
 */
package app.drive.tracks

import app.files.empty.SignOutContract
import r.a.a.i0

class DriveTracksStoreFactory : i0<SignOutContract>()
