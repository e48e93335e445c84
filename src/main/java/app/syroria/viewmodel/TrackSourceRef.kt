/*
 * Marks the TrackSource argument of syroRiaModule's factory that returns AnalyzeDependencies.
 */
package app.syroria.viewmodel

import app.drive.tracks.TrackSource
import r.a.a.i0

class TrackSourceRef : i0<TrackSource>()
