package app.addtrack.news.ui

import androidx.lifecycle.Lifecycle
import app.track.model2.MixerSource
import org.kodein.di.Kodein
import org.kodein.di.generic.bind
import org.kodein.di.generic.factory

object AddTrackModules {

	val addTrackModule = Kodein.Module("addTrackModule") {
		// Factory binding: (lifecycle, controller) arguments -> AddTrackBindings
		bind<AddTrackBindings>() with factory { args: Pair<Lifecycle, MixerSource.ControllerSource> ->
			// Both types must stay in step with AddTrackFactory's casts.
			AddTrackFactory(this, args) as AddTrackBindings
		}
	}
}
