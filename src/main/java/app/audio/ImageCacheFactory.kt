package app.audio

import app.audio2.DeckController
import app.audio.player.PlayerStore
import r.a.a.a_2
import r.a.a.r0.p

/**
 * Takes no argument; a null or non-DeckController lookup result throws at the cast.
 */
val ImageCacheFactory: p<*>.() -> PlayerStore =
    {
        val engine = c().b(a_2.a(PlayerContextHolderRef.a), null) as DeckController
        PlayerStore(engine)
    }
