/*
 * Creates a PlayerStore around the DeckController that dkodein returns for PlayerContextHolderRef
 * with no tag; nothing else is read.
 */
package app.audio

import org.kodein.di.TT
import app.audio2.DeckController
import app.audio.player.PlayerStore
import r.a.a.r0.p

val ImageCacheFactory: p.() -> PlayerStore =
    {
        val engine = dkodein.Instance(TT(PlayerContextHolderRef), null) as DeckController
        PlayerStore(engine)
    }
