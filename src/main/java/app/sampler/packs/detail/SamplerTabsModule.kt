/*
 * Builds a pack's SamplerTabsViewModel on each call; nothing is cached. The factory's triple
 * argument gives the lifecycle, the pack id and the presenter choice.
 */
package app.sampler.packs.detail

import androidx.lifecycle.Lifecycle
import app.dj.samples.GetSamplesFeature
import app.player.opensamples.OpenSamplesFeature
import app.player.panels.SamplesPanelPresenter
import app.playscreen.sampler.SamplesListPresenter
import com.badoo.mvicore.android.lifecycle.CreateDestroyBinderLifecycle
import com.badoo.mvicore.android.lifecycle.StartStopBinderLifecycle
import com.badoo.mvicore.binder.Binder
import org.kodein.di.Kodein
import org.kodein.di.generic.bind
import org.kodein.di.generic.factory
import org.kodein.di.generic.instance

/**
 * The sample pages of one pack: args are the lifecycle, the pack id and which presenter to build,
 * as in samplerModule.
 */
object SamplerTabsModule {
    val module = Kodein.Module("samplerTabsModule") {
        bind<SamplerTabsViewModel>() with factory { args: Triple<Lifecycle, String, Boolean> ->
            val binder = Binder(CreateDestroyBinderLifecycle(args.first))
            // Both binders follow one lifecycle. binder lives from create to destroy, while
            // viewBinder binds only between start and stop, so view wiring pauses while the screen
            // is stopped.
            val viewBinder = Binder(StartStopBinderLifecycle(args.first))
            // The pack id is passed as GetSamplesFeature's factory argument, so the feature is the
            // one bound for this pack.
            val getSamplesFeature: GetSamplesFeature = instance(arg = args.second)
            val openSamplesFeature: OpenSamplesFeature = instance()
            // true builds SamplesPanelPresenter; false builds SamplesListPresenter, which takes
            // one more injected dependency.
            if (args.third) {
                SamplesPanelPresenter(viewBinder, getSamplesFeature, instance(), binder, openSamplesFeature)
            } else {
                SamplesListPresenter(viewBinder, getSamplesFeature, instance(), instance(), binder, openSamplesFeature)
            }
        }
    }
}
