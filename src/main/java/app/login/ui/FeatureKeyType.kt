/*
 * Subclass of i0 fixed to TidalAccessTokenDependencies, which TidalTracksFactory uses for that
 * instance lookup.
 */
package app.login.ui

import app.account.reset.TidalAccessTokenDependencies
import r.a.a.i0

class FeatureKeyType: i0<TidalAccessTokenDependencies>()
