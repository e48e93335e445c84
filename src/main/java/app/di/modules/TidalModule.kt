/*
 * Declares the tidalModule Kodein module, which maps feature and store type tokens to their
 * creators. Provider bindings rerun a factory on every retrieval. The Factory binding runs
 * QueryFactory with an argument the caller gives. Singleton and Multiton bindings cache instances
 * per scope context. Silent overrides are disabled, so Kodein rejects a second binding of any of
 * these keys unless it is marked as an override.
 */
package app.di.modules

import org.kodein.di.Kodein
import org.kodein.di.TT
import org.kodein.di.bindings.Factory
import org.kodein.di.bindings.Multiton
import org.kodein.di.bindings.Provider
import org.kodein.di.bindings.Singleton

val moduleKey: Kodein.Module =
    Kodein.Module(name = "tidalModule", allowSilentOverride = false, init = {
        Bind(TT(PlayerRef()), null, null) with Provider(contextType, TT(ProviderGraphNodeRef()), ProviderGraphFactory)
        Bind(TT(SearchRef()), null, null) with Provider(contextType, TT(ProviderPlayerModelRef()), ProviderGraphFactoryB)
        Bind(TT(AlbumRef()), null, null) with Provider(contextType, TT(ProviderLibraryStateRef()), MainComponentFactory)
        Bind(TT(TrackRef()), null, null) with Provider(contextType, TT(ProviderAlbumModelRef()), ClientFactory)
        Bind(TT(ProviderFeatureRef()), null, null) with Factory(
            contextType, TT(ProviderNamedPairRef()), TT(ProviderAlbumStateRef()), QueryFactory)
        // Scoped to the context type given by ActivityTypeRef
        Bind(TT(RepositoryRef()), null, null) with Singleton(
            r.a.a.q0.a_2, TT(ActivityTypeRef()), TT(RepositoryRef()), null, true, SingletonGraphFactory)
        Bind(TT(ProviderPlayerStateRef()), null, null) with Singleton(
            scope, contextType, TT(PlaylistRef()), null, true, SingletonGraphFactoryB)
        // One instance per argument within an Activity scope
        Bind(TT(ProviderSearchModelRef()), null, null) with Multiton(
            r.a.a.q0.a_2, TT(ActivityRef()), TT(StringTypeRef()), TT(ProviderTrackStateRef()), null, true,
            MultitonGraphFactory)
        Bind(TT(ProviderDownloadSettingsRef()), null, null) with Provider(contextType, TT(ProviderSearchStateRef()), RepositoryFactory)
    })
