/*
 * Member-less internal subclass of i0 that fixes its type argument to ScratchStore.
 */
package app.audio

import player.reverse.ScratchStore
import r.a.a.i0

internal class ArenaSessionRef : i0<ScratchStore>()
