package app.tidal.remote

import org.kodein.di.TT
import android.content.Context

/**
 * Creator of the track storage singleton: resolves the [Context] from the container
 * and hands the binding itself to the encoder provider.
 */
object TidalContextFactory : (r.a.a.r0.p) -> TidalTrackStorage {
    /**
     * Builds the track storage from the container's Context and an encoder provider.
     */
    override fun invoke(bindingContext: r.a.a.r0.p): TidalTrackStorage {
        val kodein = bindingContext.dkodein
        val context = kodein.Instance(TT(ContextTypeRef()), null) as Context
        // Receives the binding context itself, not the container resolved from it above.
        val converter = TidalMp3EncoderProvider(bindingContext)
        return TidalTrackStorage(context, converter)
    }
}
