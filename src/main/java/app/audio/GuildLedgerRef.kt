/*
 * Member-less internal subclass of i0 that fixes its type argument to TrackMixedStore.
 */
package app.audio

import app.dradelix.TrackMixedStore
import r.a.a.i0

internal class GuildLedgerRef : i0<TrackMixedStore>()
