package app.tidal.remote

import app.util2.contextTypeToken
import org.kodein.di.Kodein

/**
 * Kodein module of the Tidal data layer: the remote client (scoped to an activity),
 * the session store and the track storage.
 */
val tidalModule = Kodein.Module("tidalDataModule") {
    // Only this binding uses the Activity context type, so its TidalClient follows that scope
    // rather than the module's own.
    Bind(r.a.a.a_2.a(TidalSettingsTypeRef2().a), null, null) with r.a.a.r0.b0_2(
        r.a.a.q0.a_2.c,
        contextTypeToken(ActivityTypeRef().a, "contextType", r.a.a.q0.a_2.c, "scope"),
        r.a.a.a_2.a(TidalAuthServiceTypeRef().a),
        null,
        true,
        TidalClientFactory
    )
    // The other two bindings use the module's own scope and context type.
    Bind(r.a.a.a_2.a(TidalSessionStoreTypeRef().a), null, null) with r.a.a.r0.b0_2(
        scope,
        contextType,
        r.a.a.a_2.a(TidalPrefsTypeRef().a),
        null,
        true,
        TidalSessionFactory
    )
    // The key is TidalRemoteSource, and the factory builds a TidalTrackStorage.
    Bind(r.a.a.a_2.a(TidalUserTypeRef().a), null, null) with r.a.a.r0.b0_2(
        scope,
        contextType,
        r.a.a.a_2.a(ContextTypeRef2().a),
        null,
        true,
        TidalContextFactory
    )
}
