/*
 * Names an i0 subclass bound to EventLogger, adding no members.
 */
package app.ads.interstitial2

import app.advt.event.EventLogger
import r.a.a.i0

class AdRewardStore : i0<EventLogger>()
