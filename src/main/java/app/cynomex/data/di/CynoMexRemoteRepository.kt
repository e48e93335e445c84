/*
 * Syncs the remote catalog into local storage and then serves categories from that storage.
 * readCategories first lets the local repository react to the current API base URL. It then asks
 * the API for a diff since the stored catalog id, prunes empty branches, flattens the tree into
 * row lists, saves them in one call and records the response timestamp as the new catalog id.
 * openStream downloads a track body by its URL.
 */
package app.cynomex.data.di

import app.api.DjApiFactory
import dj.catalog.DjCatalogService
import dj.catalog.DjCatalogSource
import dj.catalog.localmodel.DjCategoryInSegmentLocalModel as DjCategoryInSegmentLocal
import dj.catalog.localmodel.DjCategoryLocalModel as DjCategoryLocal
import dj.catalog.localmodel.DjSegmentLocalModel as DjSegmentLocal
import dj.catalog.localmodel.CynoMexInCategoryLocalModel as CynoMexInCategoryLocal
import dj.catalog.localmodel.CynoMexLocalModel as CynoMexLocal
import dj.catalog.model.DjCategory
import com.facebook.login.t_2
import java.io.IOException
import java.io.InputStream

/**
 * localRepository is the DjCatalogService the module binds; it supplies the catalog id and
 * receives every write.
 */
class CynoMexRemoteRepository(  val djApiFactory: DjApiFactory,
                                val localRepository: DjCatalogService,
                                val includeTestTracks: Boolean): DjCatalogSource {

    @Throws(IOException::class)
    override fun readCategories(segmentName: String): List<DjCategory> {

        localRepository.refreshCategory(djApiFactory.config.baseUrl())
        val response = t_2.t(djApiFactory.service().fetchSegmentsDiff(localRepository.getCatalogId()))
        // A blank timestamp skips every write, so the categories returned come from whatever is
        // already stored.
        if(!response.segments.timestamp.isBlank()) {
            // Pruning cascades: tracks are filtered first, a category survives only with at least
            // one track left, and a segment only with at least one surviving category; e.g. a
            // category whose two tracks are both isTest is dropped when includeTestTracks is
            // false, and its segment goes too if that was its only category.
            val safeSegments = (response.segments.segments ?: emptyList())
                .mapNotNull { segment ->
                    val categories = segment.categories
                        ?.mapNotNull { category ->
                            val tracks = category.tracks
                                ?.filter { track ->
                                    if (includeTestTracks) true else !track.isTest
                                }
                            category.copy(
                                tracks = tracks
                            ).takeIf { !tracks.isNullOrEmpty() }
                        }
                    segment.copy(
                        categories = categories
                    ).takeIf {
                        !categories.isNullOrEmpty()
                    }
                }
            val categoriesList = safeSegments.flatMap {
                it.categories ?: emptyList()
            }
            val categoriesInSegmentList = safeSegments.flatMap {
                it.categories?.map { category ->
                    DjCategoryInSegmentLocal(it.id, category.id, category.order)
                } ?: emptyList()
            }
            val tracksList = categoriesList.flatMap {
                it.tracks ?: emptyList()
            }
            // Join rows keep the order values from the response and are keyed by parent id.
            val tracksInCategoriesList =
                categoriesList.flatMap { category ->
                    category.tracks?.map { track -> CynoMexInCategoryLocal(category.id, track.id, track.order) } ?: emptyList()
                }
            localRepository.saveLocalModels(
                safeSegments.map { segment ->
                    DjSegmentLocal(
                        segment.id,
                        segment.title
                    )
                },
                categoriesList.map { category ->
                    DjCategoryLocal(
                        category.id,
                        category.title
                    )
                },
                tracksList.map { track ->
                    CynoMexLocal(
                        track.id,
                        track.title,
                        track.genre,
                        track.artist,
                        track.album,
                        track.duration,
                        track.imageUrl,
                        track.trackUrl,
                        track.bpm,
                        track.promoType,
                        if (track.openKey.isBlank()) null else track.openKey
                    )
                },
                categoriesInSegmentList,
                tracksInCategoriesList
            )
            // Stored only after the save, so if saving throws, the next call requests the diff
            // from the previous catalog id again.
            localRepository.clearCategory(response.segments.timestamp)
        }
        // Marks the catalog as loaded even when the diff was empty; this flag is what isReady
        // reports.
        localRepository.setEnabled(true)
        return localRepository.loadCategoriesWith(segmentName, null)
    }

    @Throws(IOException::class)
    override fun openStream(trackUrl: String): InputStream {
        return t_2.t(djApiFactory.service().downloadTrack(trackUrl)).byteStream()
    }
}
