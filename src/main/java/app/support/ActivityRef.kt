/*
 * Subclass of i0 over Activity, passed to b0_2 in ContactSupportModule.
 */
package app.support

import android.app.Activity
import r.a.a.i0

class ActivityRef : i0<Activity>()
