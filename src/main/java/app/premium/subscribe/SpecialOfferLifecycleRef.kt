/*
 * Subclass of i0 over h, passed in TT by SpecialOfferFragment's bindings.
 */
package app.premium.subscribe

import r.a.a.i0
import u.q.h

class SpecialOfferLifecycleRef : i0<h>()
