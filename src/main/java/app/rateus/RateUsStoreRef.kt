/*
 * Type key CardProvider uses to resolve the RateUsStorage.
 */
package app.rateus

import app.academy.progress.RateUsStorage
import r.a.a.i0

class RateUsStoreRef : i0<RateUsStorage>()
