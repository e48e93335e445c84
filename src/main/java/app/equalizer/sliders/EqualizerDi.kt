package app.equalizer.sliders

import androidx.lifecycle.Lifecycle
import app.playscreen.eq.EqBinder
import app.track.model2.MixerSource
import com.badoo.mvicore.android.lifecycle.StartStopBinderLifecycle
import com.badoo.mvicore.binder.Binder
import org.kodein.di.Kodein
import org.kodein.di.TT
import org.kodein.di.generic.bind
import org.kodein.di.generic.factory
import practice.fragment.eq.EqPresenter

/**
 * Binds the equalizer's bindings: each lookup builds them for the lifecycle and deck it is given,
 * with a binder that follows the lifecycle's start and stop. Academy decks get EqPresenter, the
 * mixer's decks EqBinder; both resolve the deck's EQ and peak meter features by its source.
 */
object EqualizerDi {
    val module = Kodein.Module("equalizerModule") {
        bind<CommonEqualizerBindings>() with factory { (lifecycle, source): Pair<Lifecycle, MixerSource> ->
            val binder = Binder(StartStopBinderLifecycle(lifecycle))
            if (source is MixerSource.AcademySource) {
                EqPresenter(
                    binder,
                    dkodein.Factory(TT(PlayerStateRefC()), TT(EqPeakFeatureRefA()), null).invoke(source),
                    dkodein.Factory(TT(PlayerStateRefA()), TT(EqFeatureRefA()), null).invoke(source)
                )
            } else {
                EqBinder(
                    binder,
                    dkodein.Factory(TT(PlayerStateRefD()), TT(EqPeakFeatureRefB()), null).invoke(source),
                    dkodein.Factory(TT(PlayerStateRefB()), TT(EqFeatureRefB()), null).invoke(source)
                )
            }
        }
    }
}
