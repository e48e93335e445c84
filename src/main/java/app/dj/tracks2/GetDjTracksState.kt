package app.dj.tracks2

import com.dradario.djit.defaulttrack.data.model.DefaultTrack
import app.core.sorting.SortKey
import dj.catalog.model.DjCategory

/**
 * Null lists mean nothing has been loaded yet. Loading starts false so the actor does not drop the
 * initial Get.
 */
data class GetDjTracksState(

    val loading: Boolean = false,

    val tracks: List<DjCategory>? = null,

    val defaultTracks: List<DefaultTrack>? = null,

    @JvmField
    val sorting: SortKey? = null
)
