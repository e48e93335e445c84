/*
 * Builds an OpenPremiumFeaturePresenter from a scope and an untyped pair. The pair holds a
 * Lifecycle and an optional MixerSource. Two lifecycle adapters over the same Lifecycle, one
 * create/destroy and one start/stop, are each passed to b. The view and the premium check are
 * looked up from the scope's dkodein through PresenterRef and LibraryRef.
 */
package app.dependency

import org.kodein.di.TT
import androidx.lifecycle.Lifecycle
import app.controller.OpenPremiumFeaturePresenter
import app.purchase.premium.GetHasPremiumFeature
import app.subscription.mvi.SubscriptionView
import app.track.model2.MixerSource
import com.badoo.mvicore.android.lifecycle.CreateDestroyBinderLifecycle
import com.badoo.mvicore.android.lifecycle.StartStopBinderLifecycle
import r.a.a.r0.c
import s.f.a.e.b

object ArgsBinderFactory : (c, Pair<*, *>) -> OpenPremiumFeaturePresenter {

    override fun invoke(scope: c, args: Pair<*, *>): OpenPremiumFeaturePresenter {
        // args.first must be a Lifecycle, or this cast throws ClassCastException.
        val createDestroy = b(CreateDestroyBinderLifecycle(args.first as Lifecycle))
        val startStop = b(StartStopBinderLifecycle(args.first as Lifecycle))
        // A null second element is accepted by the nullable cast; any other non-MixerSource value
        // throws.
        val source = args.second as MixerSource?
        val presenter = scope.dkodein.Instance(TT(PresenterRef()), null) as SubscriptionView
        val hasPremium = scope.dkodein.Instance(TT(LibraryRef()), null) as GetHasPremiumFeature
        // The start/stop value goes first and the create/destroy value second, the reverse of the
        // order they are built in.
        return OpenPremiumFeaturePresenter(startStop, createDestroy, source, hasPremium, presenter)
    }
}
