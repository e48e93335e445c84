/*
 * Another empty i0 subclass over Activity, a class distinct from ActivityRef.
 */
package app.di.modules2

import android.app.Activity
import r.a.a.i0

class ActivityRefB : i0<Activity>()
