/*
 * An empty i0 subclass over PlayingHistoryStore, the type EmptyStateProvider returns.
 */
package app.audio

import player.track.PlayingHistoryStore
import r.a.a.i0

class EmptyStateRef : i0<PlayingHistoryStore>()
