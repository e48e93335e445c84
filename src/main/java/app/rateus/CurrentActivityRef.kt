/*
 * Type key for Activity, used as the card binding's context type.
 */
package app.rateus

import android.app.Activity
import r.a.a.i0

class CurrentActivityRef : i0<Activity>()
