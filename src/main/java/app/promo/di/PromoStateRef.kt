/*
 * Bodyless i0 subclass whose type argument is SurveyConfigHolder.
 */
package app.promo.di

import app.promo.config.SurveyConfigHolder
import r.a.a.i0

class PromoStateRef : i0<SurveyConfigHolder>()
