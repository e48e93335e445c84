/*
 * Empty subclass fixing i0's type argument to TidalTracksFeatureImpl.
 */
package app.di.modules

import app.feed.sorted.TidalTracksFeatureImpl
import r.a.a.i0

class ProviderAlbumStateRef : i0<TidalTracksFeatureImpl>()
