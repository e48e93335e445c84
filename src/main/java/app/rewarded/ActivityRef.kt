/*
 * Captures Activity as the type argument of i0, for RewardedModule's TT token.
 */
package app.rewarded

import android.app.Activity
import r.a.a.i0

class ActivityRef : i0<Activity>()
