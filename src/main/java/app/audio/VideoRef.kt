package app.audio

import app.dj.mixer.audio.feature.video.VideoFeature
import r.a.a.i0

/**
 * Its type argument is VideoFeature.
 */
class VideoRef : i0<VideoFeature>()
