/*
 * Fixes i0's type argument to Activity through an empty subclass.
 */
package app.di.modules

import android.app.Activity
import r.a.a.i0

class ActivityTypeRef : i0<Activity>()
