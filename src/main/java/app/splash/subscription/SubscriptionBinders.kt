/*
 * Groups the two binders and the subscription view so they travel together as one value.
 */
package app.splash.subscription

import app.subscription.mvi.SubscriptionView
import com.badoo.mvicore.binder.Binder

class SubscriptionBinders(
    val binder: Binder,
    val viewBinder: Binder,
    val openSubscriptionFeature: SubscriptionView
)
