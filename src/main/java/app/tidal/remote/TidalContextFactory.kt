package app.tidal.remote

import android.content.Context

/**
 * Creator of the track storage singleton: resolves the [Context] from the container
 * and hands the binding itself to the encoder provider.
 */
object TidalContextFactory : (r.a.a.r0.p<Any?>) -> TidalTrackStorage {
    /**
     * Builds the track storage from the container's Context and an encoder provider.
     */
    override fun invoke(bindingContext: r.a.a.r0.p<Any?>): TidalTrackStorage {
        val kodein = bindingContext.c()
        val context = kodein.b(r.a.a.a_2.a(ContextTypeRef().a), null) as Context
        // Receives the binding context itself, not the container resolved from it above.
        val converter = MP3EncoderProvider(bindingContext)
        return TidalTrackStorage(context, converter)
    }
}
