/*
 * Empty subclass fixing i0's type argument to PlaylistsFeatureImpl, the type ProviderGraphFactoryB
 * builds.
 */
package app.di.modules

import app.feed.remote.PlaylistsFeatureImpl
import r.a.a.i0

class ProviderPlayerModelRef : i0<PlaylistsFeatureImpl>()
