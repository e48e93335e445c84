/*
 * Member-less internal subclass of i0 that fixes its type argument to TrackMixedFeature.
 */
package app.audio

import app.dradelix.TrackMixedFeature
import r.a.a.i0

internal class SkillRef : i0<TrackMixedFeature>()
