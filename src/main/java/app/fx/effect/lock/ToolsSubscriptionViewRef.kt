package app.fx.effect.lock

import app.subscription.mvi.SubscriptionView

/**
 * Its key fetches the SubscriptionView for the mixer's effect list.
 */
class ToolsSubscriptionViewRef : r.a.a.i0<SubscriptionView>()
