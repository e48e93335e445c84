/*
 * Empty subclass fixing i0's type argument to TidalTracksFeature.
 */
package app.di.modules

import app.feed.sorted.TidalTracksFeature
import r.a.a.i0

class ProviderFeatureRef : i0<TidalTracksFeature>()
