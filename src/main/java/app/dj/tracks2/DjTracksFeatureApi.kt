/*
 * Declares the public contract for the DJ tracks feature.
 */
package app.dj.tracks2

import s.f.a.j.c

interface DjTracksFeatureApi : c<GetDjTracksEvent, GetDjTracksState, Nothing>
