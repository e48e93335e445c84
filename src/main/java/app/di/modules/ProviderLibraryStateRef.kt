/*
 * Empty subclass fixing i0's type argument to TidalSearchStoreImpl.
 */
package app.di.modules

import app.tidal.search.TidalSearchStoreImpl
import r.a.a.i0

class ProviderLibraryStateRef : i0<TidalSearchStoreImpl>()
