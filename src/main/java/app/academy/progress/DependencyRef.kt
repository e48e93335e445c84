/*
 * An empty i0 subclass that fixes its type argument to PracticeTrackInfoCache.
 */
package app.academy.progress

import academy.practice.track.PracticeTrackInfoCache

class DependencyRef : r.a.a.i0<PracticeTrackInfoCache>()
