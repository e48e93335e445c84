/*
 * i0 over DjTracksRepository; TidalPlaybackStateFactory uses it as an Instance key.
 */
package app.tidal.di

import app.promo.config.DjTracksRepository
import r.a.a.i0

class TidalTrackRef : i0<DjTracksRepository>()
