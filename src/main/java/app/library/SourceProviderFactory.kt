/*
 * Builds a GetSourceLibraryTracksFeatureImpl for a name and source-type pair in four steps. First
 * it maps the pair's TrackSourceType onto a sorting TrackSource and hands that to a Kodein factory
 * that yields the SortTracksStore. Next it hands the unchanged pair to a second factory that
 * yields the storage TrackSource. Finally it resolves the "io" and "main" schedulers by tag and
 * passes all four values to the constructor.
 */
package app.library

import app.library.sorttracks.GetSourceLibraryTracksFeatureImpl
import app.library.storage.model.TrackSourceType
import app.sorting.source.TrackSource
import app.sorting.state.SortTracksStore
import io.reactivex.Scheduler
import org.kodein.di.TypeToken
import org.kodein.di.bindings.BindingKodein
import org.kodein.di.TT
import app.downloads.storage.TrackSource as StorageTrackSource

object SourceProviderFactory : Function2<BindingKodein<*>, Pair<String, TrackSourceType>, GetSourceLibraryTracksFeatureImpl> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(
        scope: BindingKodein<*>,
        sourcePair: Pair<String, TrackSourceType>,
    ): GetSourceLibraryTracksFeatureImpl {
        // Source types map onto sorting sources by their declaration order
        val sourceType = when (sourcePair.second.ordinal) {
            // Example: a source type with ordinal 2 becomes TrackSource.WEB. Any ordinal above 3
            // throws NoWhenBranchMatchedException, so reordering TrackSourceType or adding
            // constants to it changes or breaks this mapping.
            0 -> TrackSource.DROPBOX
            1 -> TrackSource.FILES
            2 -> TrackSource.WEB
            3 -> TrackSource.TIDAL
            else -> throw NoWhenBranchMatchedException()
        }
        // The factory is keyed by argument type TrackSource and result type SortTracksStore with
        // no tag, and it is invoked at once with the mapped source.
        val provider = scope.dkodein.Factory(
            TT(ProviderTypeRef()) as TypeToken<TrackSource>,
            TT(ProviderFactoryRef()) as TypeToken<SortTracksStore>,
            null
        ).invoke(sourceType)
        // The original pair, not the mapped sorting source, is the argument here, so the storage
        // source sees the caller's name and TrackSourceType as given.
        val source = scope.dkodein.Factory(
            TT(NamedSourcePairRef3()) as TypeToken<Pair<String, TrackSourceType>>,
            TT(ServiceTypeRef2()) as TypeToken<StorageTrackSource>,
            null
        ).invoke(sourcePair)
        // All scheduler refs capture the same Scheduler type, so only these tags select which
        // scheduler binding is returned.
        val ioScheduler = scope.dkodein.Instance(TT(IoSchedulerRef()) as TypeToken<Scheduler>, "io")
        val mainScheduler = scope.dkodein.Instance(TT(MainSchedulerRef()) as TypeToken<Scheduler>, "main")
        return GetSourceLibraryTracksFeatureImpl(provider, source, ioScheduler, mainScheduler)
    }
}
