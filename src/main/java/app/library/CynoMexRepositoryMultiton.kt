/*
 * Builds a LocalTrackSource for one name and source-type pair, given as the factory argument. It
 * splits the pair and pulls three untagged dependencies from the surrounding Kodein container: a
 * Context, a MetadataReader and a TrackCacheRepository. The two halves of the pair and the three
 * lookups all go straight into the constructor, so each distinct pair passed in produces its own
 * source.
 */
package app.library

import android.content.Context
import app.core.metadata.MetadataReader
import app.downloads.storage.LocalTrackSource
import app.downloads.storage.TrackCacheRepository
import app.library.storage.model.TrackSourceType
import org.kodein.di.TypeToken
import org.kodein.di.bindings.SimpleBindingKodein
import org.kodein.di.TT

object CynoMexRepositoryMultiton : (SimpleBindingKodein<*>, Pair<String, TrackSourceType>) -> LocalTrackSource {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(
        module: SimpleBindingKodein<*>,
        sourcePair: Pair<String, TrackSourceType>
    ): LocalTrackSource {
        val name = sourcePair.first
        val sourceType = sourcePair.second
        // Every lookup here passes a null tag, so only untagged bindings of Context,
        // MetadataReader and TrackCacheRepository can satisfy them.
        val androidContext = module.dkodein.Instance(TT(ContextRef()) as TypeToken<Context>, null)
        val analyticsManager = module.dkodein.Instance(TT(AnalyticsTypeRef()) as TypeToken<MetadataReader>, null)
        val settings = module.dkodein.Instance(TT(SettingsTypeRef()) as TypeToken<TrackCacheRepository>, null)
        return LocalTrackSource(name, androidContext, analyticsManager, settings, sourceType)
    }
}
