/*
 * Type argument is PlayingHistoryFeature, here imported under the alias VideoFeature.
 */
package app.audio

import player.track.PlayingHistoryFeature as VideoFeature
import r.a.a.i0

class VideoRef : i0<VideoFeature>()
