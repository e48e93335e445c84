/*
 * Empty subclass fixing i0's type argument to TidalExploreStoreImpl.
 */
package app.di.modules

import s.a.h.t1.u1.explore.TidalExploreStoreImpl
import r.a.a.i0

class ProviderAlbumModelRef : i0<TidalExploreStoreImpl>()
