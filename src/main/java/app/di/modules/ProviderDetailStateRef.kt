/*
 * Empty subclass fixing i0's type argument to TidalAccessTokenDependencies.
 */
package app.di.modules

import app.account.reset.TidalAccessTokenDependencies
import r.a.a.i0

class ProviderDetailStateRef : i0<TidalAccessTokenDependencies>()
