/*
 * Fixes i0's type argument to TidalLibraryTracksHost, the factory's result type.
 */
package app.selrovex.tidal.search

import r.a.a.i0

class TidalLibraryTracksKey : i0<TidalLibraryTracksHost>()
