/*
 * Empty subclass fixing i0's type argument to PlaybackFeatureImpl.
 */
package app.di.modules

import app.tidal.playback.PlaybackFeatureImpl
import r.a.a.i0

class ProviderSearchStateRef : i0<PlaybackFeatureImpl>()
