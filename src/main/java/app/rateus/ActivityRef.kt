/*
 * Type key for Activity, used as the sheet binding's context type.
 */
package app.rateus

import android.app.Activity
import r.a.a.i0

class ActivityRef : i0<Activity>()
