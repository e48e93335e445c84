package app.selrovex.web.download

import org.kodein.di.Kodein
import r.a.a.a_2
import r.a.a.r0.i

internal object WebDownloadTrackDi {

    // Binds a factory that builds WebTracksDependencies from a lifecycle.
    private object ModuleDefinition : (Kodein.Builder) -> Unit {
        override fun invoke(builder: Kodein.Builder) {
            // Each WebTracksDependencies is built by WebDownloadTrackFactory from a supplied
            // lifecycle, keyed by LifecycleTypeRef and WebDownloadTrackFeatureTypeRef.
            builder.b(null, null).a(
                i(
                    builder.a(),
                    a_2.a(LifecycleTypeRef().a),
                    a_2.a(WebDownloadTrackFeatureTypeRef().a),
                    WebDownloadTrackFactory
                )
            )
        }
    }

    val module: Kodein.Module = Kodein.Module(
        name = "webDownloadTrackModule",
        init = ModuleDefinition
    )
}
