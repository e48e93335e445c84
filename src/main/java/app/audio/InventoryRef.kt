/*
 * Member-less internal subclass of i0 that fixes its type argument to PracticeTrackInfoCache.
 */
package app.audio

import academy.practice.track.PracticeTrackInfoCache
import r.a.a.i0

internal class InventoryRef : i0<PracticeTrackInfoCache>()
