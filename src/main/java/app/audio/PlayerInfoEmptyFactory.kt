/*
 * Ignores its MixerSource argument and constructs a fresh FxStore on every call.
 */
package app.audio

import app.track.model2.MixerSource
import app.fx.store.FxStore
import r.a.a.r0.y_2

val PlayerInfoEmptyFactory: y_2.(MixerSource) -> FxStore =
    { _ ->
        FxStore()
    }
