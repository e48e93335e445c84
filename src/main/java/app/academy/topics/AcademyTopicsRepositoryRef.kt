/*
 * Wrapped in TT as the lookup key for the PlaybackControl stored as academyTopicsRepository.
 */
package app.academy.topics

import academy.practice.track.PlaybackControl
import r.a.a.i0

class AcademyTopicsRepositoryRef : i0<PlaybackControl>()
