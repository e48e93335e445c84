/*
 * Declares an empty i0 subclass whose type argument is Activity.
 */
package app.analytics6

import android.app.Activity
import r.a.a.i0

class ActivityHolderRef : i0<Activity>()
