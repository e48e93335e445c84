/*
 * Turns SubscriptionAction.Open into ViewNews.Open with the same source and player, and returns
 * null for OnClosed, so only Open yields a view news.
 */
package app.splash.subscription

import app.subscription.mvi.SubscriptionAction

object WelcomeNewsMapper : (SubscriptionAction) -> ViewNews.Open? {

    override fun invoke(
        news: SubscriptionAction
    ) = when (news) {
        is SubscriptionAction.Open -> ViewNews.Open(news.source, news.player)
        is SubscriptionAction.OnClosed -> null
    }

}
