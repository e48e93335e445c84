/*
 * Kodein type token for LoginFeature, bound in TidalModule as a Provider.
 */
package app.di.modules

import app.tidal.login2.LoginFeature
import org.kodein.di.TypeReference

class PlayerRef : TypeReference<LoginFeature>()
