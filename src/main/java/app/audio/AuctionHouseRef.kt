/*
 * Member-less internal subclass of i0 that fixes its type argument to EqEffectApi.
 */
package app.audio

import app.effects.eq.EqEffectApi
import r.a.a.i0

internal class AuctionHouseRef : i0<EqEffectApi>()
