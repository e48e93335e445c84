/*
 * Subclasses i0 with Activity, which is the argument type of the ActivityPresenterFactory binding.
 */
package app.dependency

import android.app.Activity
import r.a.a.i0

internal class ActivityContextTypeRef : i0<Activity>()
