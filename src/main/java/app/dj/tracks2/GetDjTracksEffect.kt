/*
 * Effects the actor emits and the reducer folds into state: load started, results loaded with
 * default tracks and sorting, or sort acknowledged.
 */
package app.dj.tracks2

import com.dradario.djit.defaulttrack.data.model.DefaultTrack
import app.core.sorting.SortKey
import dj.catalog.model.DjCategory

sealed class GetDjTracksEffect {

    object Loading : GetDjTracksEffect()

    data class Loaded(
            val tracks: List<DjCategory>,
            val defaultTracks: List<DefaultTrack> = listOf(),
            val sorting: SortKey?
    ) : GetDjTracksEffect()

    object SortEffect : GetDjTracksEffect()
}
