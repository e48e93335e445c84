/*
 * Member-less internal subclass of i0 that fixes its type argument to PlayerStore.
 */
package app.audio

import app.audio.player.PlayerStore
import r.a.a.i0

internal class LobbyRoomRef : i0<PlayerStore>()
