package app.promo.di

import android.app.Activity
import r.a.a.i0

/**
 * Class to describe key for binding activity for dependency injection
 */
class ActivityTypeBinding : i0<Activity>()
