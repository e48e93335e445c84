/*
 * Bodyless i0 subclass over ConditionCheck, which PromoManagerFactory uses to look up
 * billingController.
 */
package app.promo.di

import app.conditions.ConditionCheck
import r.a.a.i0

class AnalyticsTrackerRef : i0<ConditionCheck>()
