/*
 * i0 over TrackSource; it is the argument type of TidalPlaybackStateFactory's Factory lookup.
 */
package app.tidal.di

import app.sorting.source.TrackSource
import r.a.a.i0

class PlaybackWishRef : i0<TrackSource>()
