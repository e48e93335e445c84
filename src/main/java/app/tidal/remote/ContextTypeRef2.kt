package app.tidal.remote

/**
 * Type token for TidalTrackStorage, the type TidalContextFactory builds.
 */
class ContextTypeRef : r.a.a.i0<TidalTrackStorage>()
