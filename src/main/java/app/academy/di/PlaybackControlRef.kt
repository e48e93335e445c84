package app.academy.di

import academy.practice.track.PlaybackControl
import r.a.a.i0

/**
 * Key of the playback control that HubProvider reads.
 */
class PlaybackControlRef : i0<PlaybackControl>()
