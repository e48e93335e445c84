/*
 * Type key for ActivityProvider2, which RateUsDepsProvider resolves.
 */
package app.rateus

import app.billing3.ActivityProvider2
import r.a.a.i0

class PreferencesRef : i0<ActivityProvider2>()
