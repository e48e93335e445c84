package app.tidal.di

import app.dj.tracks2.DjTracksFeatureApi
import r.a.a.i0

/**
 * Keys the binding that TidalPlaybackStateFactory provides in CynoMexModule.
 */
class TidalStateRef : i0<DjTracksFeatureApi>()
