/*
 * Declares Args2, an i0 subclass with the type argument Pair<Lifecycle, OfferPlacement>.
 */
package app.onboarding2

import androidx.lifecycle.Lifecycle
import app.premium.offer.OfferPlacement
import r.a.a.i0

class Args2 : i0<Pair<Lifecycle, OfferPlacement>>()
