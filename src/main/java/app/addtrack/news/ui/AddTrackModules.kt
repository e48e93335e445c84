package app.addtrack.news.ui

import org.kodein.di.Kodein

object AddTrackModules {

	val addTrackModule = Kodein.e("addTrackModule") {
		// Factory binding: (lifecycle, controller) arguments -> AddTrackFeatures
		val binder = b(null, null)

		// Both type tokens must stay in step with AddTrackFactory's casts.
		binder.a(r.a.a.r0.i(a(), r.a.a.a_2.a(ControllerArgsTypeToken().a), r.a.a.a_2.a(ViewModelTypeToken().a), AddTrackFactory))
	}
}
