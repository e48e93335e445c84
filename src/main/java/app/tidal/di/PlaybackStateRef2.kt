package app.tidal.di

import app.dj.tracks2.GetDjTracksFeature
import r.a.a.i0

/**
 * Paired with TidalPlaybackStateFactory in CynoMexModule; matches that factory's return type.
 */
class PlaybackStateRef2 : i0<GetDjTracksFeature>()
