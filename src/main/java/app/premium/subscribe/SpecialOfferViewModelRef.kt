/*
 * Subclass of i0 over SpecialOfferBindings, passed in TT by SpecialOfferFragment.
 */
package app.premium.subscribe

import r.a.a.i0

class SpecialOfferViewModelRef : i0<SpecialOfferBindings>()
