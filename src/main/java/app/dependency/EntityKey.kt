package app.dependency

import app.analytics.amplitude2.PromoAmplitudeLogger
import r.a.a.i0

/**
 * BinderDependencyFactory passes EntityKey().superType to the lookup whose result it casts to
 * PromoAmplitudeLogger.
 */
class EntityKey : i0<PromoAmplitudeLogger>()
