package app.audio

import app.dj.mixer.audio.feature.group.GroupFeature
import r.a.a.i0

/**
 * Its type argument is GroupFeature.
 */
class GroupRef : i0<GroupFeature>()
