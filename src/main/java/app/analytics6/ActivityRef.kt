/*
 * Names i0<Activity> through an empty subclass that adds no members.
 */
package app.analytics6

import android.app.Activity
import r.a.a.i0

class ActivityRef : i0<Activity>()
