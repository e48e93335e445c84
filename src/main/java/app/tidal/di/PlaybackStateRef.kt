/*
 * i0 over ConnectivityObserver; TidalPlaybackStateFactory uses it as an Instance key.
 */
package app.tidal.di

import app.core.ConnectivityObserver
import r.a.a.i0

class PlaybackStateRef : i0<ConnectivityObserver>()
