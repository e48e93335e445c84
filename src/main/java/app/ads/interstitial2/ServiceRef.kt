/*
 * Empty i0 subclass over SessionNumberHolder with no members of its own.
 */
package app.ads.interstitial2

import r.a.a.i0

internal class ServiceRef : i0<SessionNumberHolder>()
