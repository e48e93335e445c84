package app.tidal.di

import app.library.segments.UpdateDjTracksFeature
import r.a.a.i0

/**
 * Keys the binding that TidalLoginStateFactory provides in CynoMexModule.
 */
class TidalEffectRef : i0<UpdateDjTracksFeature>()
