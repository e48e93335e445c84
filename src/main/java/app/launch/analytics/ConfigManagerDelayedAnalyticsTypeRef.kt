package app.launch.analytics

import app.promo.di.AnalyticsTracker
import r.a.a.i0

/**
 * AnalystInjector's key for the config manager's delayed analytics (bound under CONFIG_MANAGER_DELAYED_ANALYTICS).
 */
class ConfigManagerDelayedAnalyticsTypeRef : i0<AnalyticsTracker>()
