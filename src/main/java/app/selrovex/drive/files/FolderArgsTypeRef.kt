/*
 * Type key for the lifecycle, source and folder id triple that FolderModule's factory takes.
 */
package app.selrovex.drive.files

import app.drive.tracks.TrackSource
import r.a.a.i0
import u.q.h

class FolderArgsTypeRef : i0<Triple<h, TrackSource, String>>()
