/*
 * Empty i0 subclass over SessionNumberProvider, the token that StorageFactory uses.
 */
package app.ads.interstitial2

import session.provider.SessionNumberProvider
import r.a.a.i0

internal class StorageRef : i0<SessionNumberProvider>()
