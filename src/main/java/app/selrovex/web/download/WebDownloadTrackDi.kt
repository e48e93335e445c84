/*
 * Packages a named Kodein module that registers WebDownloadTrackFactory under the container's
 * context type, an h argument token and a WebTracksDependencies result token.
 */
package app.selrovex.web.download

import org.kodein.di.TT
import org.kodein.di.Kodein
import r.a.a.r0.i

internal object WebDownloadTrackDi {

    // Binds a factory that builds WebTracksDependencies from a lifecycle.
    private object ModuleDefinition : (Kodein.Builder) -> Unit {
        override fun invoke(builder: Kodein.Builder) {
            // Bind(null, null) sets no tag and no override flag; the three tokens and the factory
            // all go to i.
            builder.Bind(null, null).from(
                i(
                    builder.contextType,
                    TT(LifecycleTypeRef()),
                    TT(WebDownloadTrackFeatureTypeRef()),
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
