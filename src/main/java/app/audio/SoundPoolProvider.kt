/*
 * Creates a SoundPoolPlayer around the Android Context that Kodein resolves untagged through the
 * ContextRef token.
 */
package app.audio

import org.kodein.di.TT
import android.content.Context
import app.audio2.SoundPoolPlayer
import r.a.a.r0.n

class SoundPoolProvider : Function1<n, SoundPoolPlayer> {
    override fun invoke(receiver: n): SoundPoolPlayer = SoundPoolPlayer(
        context = receiver.dkodein.Instance(
            TT(ContextRef),
            null
        ) as Context,
    )
}
