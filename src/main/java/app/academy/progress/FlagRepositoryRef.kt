/*
 * An empty i0 subclass over PlaybackState, the interface that AcademyFlagRepository implements.
 */
package app.academy.progress

import academy.practice.track.PlaybackState

class FlagRepositoryRef : r.a.a.i0<PlaybackState>()
