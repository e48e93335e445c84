package app.dependency

import app.analytics.amplitude2.PromoAmplitudeLogger
import r.a.a.i0

/**
 * BinderDependencyFactory passes EntityKey().a to the lookup whose result it casts to
 * PromoAmplitudeLogger.
 */
class EntityKey : i0<PromoAmplitudeLogger>()
