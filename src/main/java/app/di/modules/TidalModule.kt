package app.di.modules

import org.kodein.di.Kodein
import org.kodein.di.TT
import org.kodein.di.bindings.Factory
import org.kodein.di.bindings.Multiton
import org.kodein.di.bindings.Provider
import org.kodein.di.bindings.Singleton

/**
 * allowSilentOverride = false makes rebinding any of these types fail unless the override is
 * declared. Provider bindings build a new instance per retrieval, and the Factory binding needs a
 * Pair<String, LibraryItemType> on each call. The Singleton and Multiton bindings pass true as
 * their sync flag, so concurrent first lookups share one instance.
 */
val moduleKey: Kodein.Module =
    Kodein.Module(name = "tidalModule", allowSilentOverride = false, init = {
        Bind(TT(PlayerRef()), null, null) with Provider(contextType, TT(LoginFeatureCreatedRef()), LoginFeatureFactory)
        Bind(TT(SearchRef()), null, null) with Provider(contextType, TT(PlaylistsFeatureCreatedRef()), PlaylistsFeatureFactory)
        Bind(TT(AlbumRef()), null, null) with Provider(contextType, TT(TidalSearchStoreCreatedRef()), MainComponentFactory)
        Bind(TT(TrackRef()), null, null) with Provider(contextType, TT(TidalExploreStoreCreatedRef()), ClientFactory)
        Bind(TT(TidalTracksFeatureBindingRef()), null, null) with Factory(
            contextType, TT(TracksArgumentsRef()), TT(TidalTracksFeatureCreatedRef()), QueryFactory)
        // Scoped to the context type given by AccessTokenContextRef
        Bind(TT(AccessTokenBindingRef()), null, null) with Singleton(
            r.a.a.q0.a_2, TT(AccessTokenContextRef()), TT(RepositoryRef()), null, true, AccessTokenFactory)
        Bind(TT(FavoriteTracksBindingRef()), null, null) with Singleton(
            scope, contextType, TT(PlaylistRef()), null, true, FavoriteTracksFactory)
        // One instance per argument within an Activity scope
        Bind(TT(ActivityBindingRef()), null, null) with Multiton(
            r.a.a.q0.a_2, TT(ActivityRef()), TT(ActivityArgumentRef()), TT(ActivityCreatedRef()), null, true,
            ActivityScopedFactory)
        Bind(TT(PlaybackFeatureBindingRef()), null, null) with Provider(contextType, TT(PlaybackFeatureCreatedRef()), RepositoryFactory)
    })
