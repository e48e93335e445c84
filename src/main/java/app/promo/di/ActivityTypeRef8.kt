/*
 * Empty subclass of i0 that fixes its type argument to Activity.
 */
package app.promo.di

import android.app.Activity
import r.a.a.i0

class ActivityTypeRef8 : i0<Activity>()
