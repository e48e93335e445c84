/*
 * Subclass of i0 over Activity, passed to b0_2 in SubscriptionModule.
 */
package app.subscription

import android.app.Activity
import r.a.a.i0

class SubscriptionActivityRef: i0<Activity>()
