package app.promo.di

import android.app.Activity
import r.a.a.i0

/**
 * Class to describe key for binding context activity for dependency injection
 */
class ContextActivityTypeBinding : i0<Activity>()
