/*
 * Empty i0 subclass with Activity as its type argument and no members.
 */
package app.ads.interstitial2

import android.app.Activity
import r.a.a.i0

internal class ActivityRef5 : i0<Activity>()
