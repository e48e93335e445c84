/*
 * Empty subclass fixing i0's type argument to LoginFeatureImpl, the type ProviderGraphFactory
 * builds.
 */
package app.di.modules

import app.tidal.login2.LoginFeatureImpl
import r.a.a.i0

class ProviderGraphNodeRef : i0<LoginFeatureImpl>()
