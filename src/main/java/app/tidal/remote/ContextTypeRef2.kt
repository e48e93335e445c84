/*
 * Subclass of r.a.a.i0 typed with TidalTrackStorage, the third argument of tidalModule's
 * TidalUserTypeRef binding.
 */
package app.tidal.remote

class ContextTypeRef2 : r.a.a.i0<TidalTrackStorage>()
