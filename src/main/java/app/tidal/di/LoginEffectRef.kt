package app.tidal.di

import app.library.segments.UpdateDjTracksActor
import r.a.a.i0

/**
 * Paired with TidalLoginStateFactory in CynoMexModule; matches that factory's return type.
 */
class LoginEffectRef : i0<UpdateDjTracksActor>()
