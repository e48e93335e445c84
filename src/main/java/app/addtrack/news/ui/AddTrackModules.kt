package app.addtrack.news.ui

import org.kodein.di.TT
import org.kodein.di.Kodein

object AddTrackModules {

	val addTrackModule = Kodein.Module("addTrackModule") {
		// Factory binding: (lifecycle, controller) arguments -> AddTrackFeatures
		val binder = Bind(null, null)

		// Both type tokens must stay in step with AddTrackFactory's casts.
		binder.from(r.a.a.r0.i(contextType, TT(ControllerArgsTypeToken()), TT(ViewModelTypeToken()), AddTrackFactory))
	}
}
