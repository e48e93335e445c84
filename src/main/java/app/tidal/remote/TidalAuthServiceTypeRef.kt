package app.tidal.remote

/**
 * Type token for TidalRemoteRepository, passed to the first binding in tidalModule.
 */
class TidalAuthServiceTypeRef : r.a.a.i0<TidalRemoteRepository>()
