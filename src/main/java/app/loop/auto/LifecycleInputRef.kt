/*
 * i0 subclass typed to the (u.q.h, MixerSource) pair, which LoopAutoModuleInit uses as the input
 * type.
 */
package app.loop.auto

import app.track.model2.MixerSource
import r.a.a.i0

class LifecycleInputRef : i0<Pair<u.q.h, MixerSource>>()
