/*
 * Subclass of r.a.a.i0 typed with TidalPrefsStore, the third argument of the
 * TidalSessionStoreTypeRef binding.
 */
package app.tidal.remote

class TidalPrefsTypeRef : r.a.a.i0<TidalPrefsStore>()
