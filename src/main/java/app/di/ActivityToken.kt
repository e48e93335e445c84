/*
 * Declares an empty subclass of i0 parameterized with Activity.
 */
package app.di

import android.app.Activity
import r.a.a.i0

class ActivityToken : i0<Activity>()
