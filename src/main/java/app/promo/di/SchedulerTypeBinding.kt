package app.promo.di

import r.a.a.i0
import x.a.v_2

/**
 * Class to describe key for binding schedulers for dependency injection
 */
class SchedulerTypeBinding : i0<v_2>()
