/*
 * Declares an empty subclass that fixes i0's type argument to Activity.
 */
package app.analytics6

import android.app.Activity
import r.a.a.i0

class ActivityContextRef : i0<Activity>()
