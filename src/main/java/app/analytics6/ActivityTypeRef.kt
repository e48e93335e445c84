/*
 * Fixes i0's type argument to Activity and adds no members.
 */
package app.analytics6

import android.app.Activity
import r.a.a.i0

class ActivityTypeRef : i0<Activity>()
