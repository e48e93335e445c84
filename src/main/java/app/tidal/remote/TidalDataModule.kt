package app.tidal.remote

import org.kodein.di.TT
import org.kodein.di.Kodein
import app.api.DjApiFactory
import app.prefs.SessionPrefs
import app.tidal.local.TidalLoginChecker
import com.dradario.lame.Lame
import org.kodein.di.generic.bind
import org.kodein.di.generic.instance
import org.kodein.di.generic.provider
import org.kodein.di.generic.singleton
import tidal.api.Mp3EncoderWrapper

/**
 * Kodein module of the Tidal data layer: the remote client (scoped to an activity),
 * the session store and the track storage.
 */
val tidalModule = Kodein.Module("tidalDataModule") {
    // Only this binding uses the Activity context type, so its TidalRemoteRepository follows that scope
    // rather than the module's own.
    Bind(TT(TidalSettingsTypeRef2()), null, null) with r.a.a.r0.b0_2(
        r.a.a.q0.a_2,
        TT(ActivityTypeRef()),
        TT(TidalAuthServiceTypeRef()),
        null,
        true,
        TidalSessionProvider
    )
    // The other two bindings use the module's own scope and context type.
    Bind(TT(TidalSessionStoreTypeRef()), null, null) with r.a.a.r0.b0_2(
        scope,
        contextType,
        TT(TidalPrefsTypeRef()),
        null,
        true,
        TidalSettingsFactory
    )
    // The key is TidalRemoteSource, and the factory builds a TidalTrackStorage.
    Bind(TT(TidalUserTypeRef()), null, null) with r.a.a.r0.b0_2(
        scope,
        contextType,
        TT(ContextTypeRef2()),
        null,
        true,
        TidalContextFactory
    )
    // What the bindings above resolve: the session's preferences, the HTTP clients and the mp3
    // encoder. The catalogue's OAuth client id is configuration the app does not hold, so it is
    // empty here and the catalogue refuses to sign in.
    bind<SessionPrefs>() with singleton { SessionPrefs(instance()) }
    bind<DjApiFactory>() with singleton { DjApiFactory(streamingClientId = "") }
    bind<TidalLoginChecker>() with provider { Mp3EncoderWrapper(Lame()) }
}
