/*
 * Bodyless i0 subclass over AnalyticsSender, which is used for the tagged analyticsSender lookup.
 */
package app.promo.di

import app.analytics5.AnalyticsSender
import r.a.a.i0

class ConfigManagerRef : i0<AnalyticsSender>()
