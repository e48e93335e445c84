/*
 * Fixes i0 to PlaybackState; ProviderModule passes it untagged.
 */
package app.academy.di

import academy.practice.track.PlaybackState
import r.a.a.i0

class TopicItemRef : i0<PlaybackState>()
