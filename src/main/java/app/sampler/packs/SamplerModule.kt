/*
 * Registers a Kodein factory that builds a sampler presenter for a given lifecycle. A true Boolean
 * gives SubscriptionPanelPresenter and false gives PacksPresenter. Both receive the same two
 * lifecycle binders and the same injected features in the same argument order.
 */
package app.sampler.packs

import androidx.lifecycle.Lifecycle
import app.cyvivik.presentation.GetPacksFeature
import app.player.opensamples.OpenSamplesFeature
import app.player.panels.SubscriptionPanelPresenter
import app.player.volume.VolumeFeature
import app.playscreen.sampler.PacksPresenter
import app.purchase.premium.GetHasPremiumFeature
import com.badoo.mvicore.android.lifecycle.CreateDestroyBinderLifecycle
import com.badoo.mvicore.android.lifecycle.StartStopBinderLifecycle
import org.kodein.di.Kodein
import org.kodein.di.generic.bind
import org.kodein.di.generic.factory
import org.kodein.di.generic.instance

val samplerModule = Kodein.Module(name = "samplerModule") {
    // args: the lifecycle to bind to, and which presenter variant to create
    bind<SamplerPresenter>() with factory { args: Pair<Lifecycle, Boolean> ->
        val presenter: SamplerPresenter
        if (args.second) {
            // Each presenter gets two binders: binder follows the lifecycle's create/destroy,
            // while viewBinder follows start/stop, so view connections run only between start and
            // stop.
            val binder = s.f.a.e.b(CreateDestroyBinderLifecycle(args.first))
            val viewBinder = s.f.a.e.b(StartStopBinderLifecycle(args.first))
            val getPacksFeature: GetPacksFeature = instance()
            val openSamplesFeature: OpenSamplesFeature = instance()
            val samplerVolumeFeature: VolumeFeature = instance()
            val hasPremiumFeature: GetHasPremiumFeature = instance()
            // The fifth argument is resolved by Kodein from the type of that constructor
            // parameter.
            presenter = SubscriptionPanelPresenter(
                binder,
                viewBinder,
                samplerVolumeFeature,
                hasPremiumFeature,
                instance(),
                getPacksFeature,
                openSamplesFeature
            )
        } else {
            // This setup matches the true branch and only the presenter class differs, so a change
            // to the wiring has to be made in both branches to keep them alike.
            val binder = s.f.a.e.b(CreateDestroyBinderLifecycle(args.first))
            val viewBinder = s.f.a.e.b(StartStopBinderLifecycle(args.first))
            val getPacksFeature: GetPacksFeature = instance()
            val openSamplesFeature: OpenSamplesFeature = instance()
            val samplerVolumeFeature: VolumeFeature = instance()
            val hasPremiumFeature: GetHasPremiumFeature = instance()
            presenter = PacksPresenter(
                binder,
                viewBinder,
                samplerVolumeFeature,
                hasPremiumFeature,
                instance(),
                getPacksFeature,
                openSamplesFeature
            )
        }
        // Because this is a factory binding, each request builds a new presenter with new binders.
        presenter
    }
}
