/*
 * Empty subclass of i0 with Activity as its type argument.
 */
package app.di.modules2

import android.app.Activity
import r.a.a.i0

class ActivityRef : i0<Activity>()
