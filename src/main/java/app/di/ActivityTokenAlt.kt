/*
 * Another empty i0<Activity> subclass, a separate class from ActivityToken.
 */
package app.di

import android.app.Activity
import r.a.a.i0

class ActivityTokenAlt : i0<Activity>()
