/*
 * i0 over DefaultTracksRepository; TidalPlaybackStateFactory uses it as an Instance key.
 */
package app.tidal.di

import app.survey.defaulttracks.DefaultTracksRepository
import r.a.a.i0

class AccessTokenStateRef : i0<DefaultTracksRepository>()
