package app.tidal.remote

import org.kodein.di.TT
import app.util2.contextTypeToken
import org.kodein.di.Kodein

/**
 * Kodein module of the Tidal data layer: the remote client (scoped to an activity),
 * the session store and the track storage.
 */
val tidalModule = Kodein.Module("tidalDataModule") {
    // Only this binding uses the Activity context type, so its TidalClient follows that scope
    // rather than the module's own.
    Bind(TT(TidalSettingsTypeRef2()), null, null) with r.a.a.r0.b0_2(
        r.a.a.q0.a_2,
        contextTypeToken(ActivityTypeRef().superType, "contextType", r.a.a.q0.a_2, "scope"),
        TT(TidalAuthServiceTypeRef()),
        null,
        true,
        TidalClientFactory
    )
    // The other two bindings use the module's own scope and context type.
    Bind(TT(TidalSessionStoreTypeRef()), null, null) with r.a.a.r0.b0_2(
        scope,
        contextType,
        TT(TidalPrefsTypeRef()),
        null,
        true,
        TidalSessionFactory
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
}
