/*
 * Type key DialogProvider uses to resolve the RateUsStorage.
 */
package app.rateus

import app.academy.progress.RateUsStorage
import r.a.a.i0

class FeatureStoreRef : i0<RateUsStorage>()
