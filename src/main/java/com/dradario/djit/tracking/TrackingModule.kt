package com.dradario.djit.tracking

import org.kodein.di.Kodein

/**
 * Tracking's own bindings. The "GLOBAL_ANALYST" EventLogger and the TrackingListener that the unsubscribe events report to
 * are bound in the analytics module (`app.analytics6.analyticsModule`); a second binding would stop the container.
 */
val trackingModule = Kodein.Module("trackingModule") {
}
