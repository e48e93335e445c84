/*
 * Wires premium-feature streams through two viewBinder bindings made in bind. Incoming events are
 * paired with an OpenSubscriptionEventHandler holding this presenter. Events pushed into
 * openPremiumFeatureEvents, for example by ClosedNewsConsumer after a purchase, are paired with
 * the news sink through EventToNewsMapper.
 */
package app.controller

import app.purchase.premium.GetHasPremiumFeature
import app.subscription.mvi.SubscriptionView
import app.track.model2.MixerSource
import s.f.a.e.b
import x.a.d0.f

class OpenPremiumFeaturePresenter(
        val viewBinder: b,
        val binder: b,
        @JvmField val player: MixerSource?,
        @JvmField val hasPremiumFeature: GetHasPremiumFeature,
        @JvmField val openSubscriptionFeature: SubscriptionView
) {

    @JvmField var disposable: x.a.c0.c = x.a.e0.a.d.INSTANCE
    /**
     * Producers call onNext on this, as ClosedNewsConsumer does, and bind routes its items on to
     * news.
     */
    @JvmField val openPremiumFeatureEvents = x.a.i0.d.create<OpenPremiumFeatureEvent>()

    fun bind(news: f<OpenPremiumFeatureNews>, events: x.a.t_2<OpenPremiumFeatureEvent>) {
        viewBinder.bind(com.facebook.login.t_2.k0(
                Pair(events, OpenSubscriptionEventHandler(this)),
                binder
        ))

        viewBinder.bind(com.facebook.login.t_2.j0(
                u.q.j0.a_2.F(Pair(openPremiumFeatureEvents, news), EventToNewsMapper),
                binder
        ))
    }

    /**
     * The when is exhaustive, so a new event subclass needs a matching news case here.
     */
    private object EventToNewsMapper : (OpenPremiumFeatureEvent) -> OpenPremiumFeatureNews {
        override fun invoke(event: OpenPremiumFeatureEvent): OpenPremiumFeatureNews =
                when (event) {
                    OpenPremiumFeatureEvent.Dismissed ->  OpenPremiumFeatureNews.NewsDismissed
                    OpenPremiumFeatureEvent.Subscribed ->  OpenPremiumFeatureNews.NewsSubscribed
                    OpenPremiumFeatureEvent.Opened -> OpenPremiumFeatureNews.NewsOpened
                }
    }

}
