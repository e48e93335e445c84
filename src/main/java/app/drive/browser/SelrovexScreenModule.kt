package app.drive.browser

import androidx.lifecycle.Lifecycle
import app.track.model2.MixerSource
import org.kodein.di.Kodein
import org.kodein.di.generic.bind
import org.kodein.di.generic.factory

/**
 * The library screen's features, one bundle per (screen lifecycle, deck) pair.
 */
object SelrovexScreenModule {
    val module = Kodein.Module("selrovexScreenModule") {
        bind<PlayerFeatureBundle>() with factory { args: Pair<Lifecycle, MixerSource.ControllerSource> ->
            PlayerFeatureBundleFactory().invoke(this, args)
        }
    }
}
