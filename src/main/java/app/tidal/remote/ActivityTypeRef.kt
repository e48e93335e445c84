/*
 * Subclass of r.a.a.i0 typed with Activity; tidalModule passes it, wrapped in TT, to its first
 * binding.
 */
package app.tidal.remote

import android.app.Activity

class ActivityTypeRef : r.a.a.i0<Activity>()
