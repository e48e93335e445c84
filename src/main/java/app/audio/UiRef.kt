/*
 * Empty i0 subclass whose type argument is UiFeature, with no body.
 */
package app.audio

import app.dj.mixer.audio.feature.ui.UiFeature
import r.a.a.i0

class UiRef : i0<UiFeature>()
