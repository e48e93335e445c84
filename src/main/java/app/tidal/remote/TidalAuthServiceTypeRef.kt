package app.tidal.remote

/**
 * Type token for TidalClient, passed to the first binding in tidalModule.
 */
class TidalAuthServiceTypeRef : r.a.a.i0<TidalClient>()
