/*
 * Third empty i0 subclass over Activity, separate from ActivityRef and ActivityRefB.
 */
package app.di.modules2

import android.app.Activity
import r.a.a.i0

class ActivityRefC : i0<Activity>()
