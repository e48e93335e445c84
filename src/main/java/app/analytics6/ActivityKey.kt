/*
 * Declares no members and only fixes the i0 type argument to Activity.
 */
package app.analytics6

import android.app.Activity
import r.a.a.i0

class ActivityKey : i0<Activity>()
