/*
 * Builds LoopAutoBindings from a context and a (u.q.h, MixerSource) pair. The pair's first element
 * becomes a StartStopBinderLifecycle for a new binder, so every call yields its own binder. The
 * MixerSource picks both the LoopFeature lookup and the LoopSizeBindings subclass.
 */
package app.loop.auto

import org.kodein.di.TT
import app.loop.LoopFeature
import app.track.model2.MixerSource
import academy.practice.tools.LoopSizeBindings as IsaMixerBindings
import app.playscreen.effect.LoopSizeBindings as AltIsaMixerBindings
import com.badoo.mvicore.android.lifecycle.StartStopBinderLifecycle

object LoopAutoBindingsFactory : (r.a.a.r0.c, Pair<u.q.h, MixerSource>) -> LoopAutoBindings {
	override fun invoke(p1: r.a.a.r0.c, p2: Pair<u.q.h, MixerSource>): LoopAutoBindings {
		val lifecycle = StartStopBinderLifecycle(p2.first)
		val binder = s.f.a.e.b(lifecycle)
		// An AcademySource uses the LoopAutoInputRef/LoopFeatureRef lookup and the academy
		// bindings. Every other source uses the Alt refs and the playscreen bindings. The "as
		// LoopFeature" cast throws if the lookup returns another type.
		return when (val source = p2.second) {
			is MixerSource.AcademySource -> {
				val loopFeature = p1.dkodein.Factory(
						TT(LoopAutoInputRef()),
						TT(LoopFeatureRef()),
						null).invoke(source) as LoopFeature
				IsaMixerBindings(binder, loopFeature)
			}
			else -> {
				val loopFeature = p1.dkodein.Factory(
						TT(LoopAutoInputAltRef()),
						TT(LoopFeatureAltRef()),
						null).invoke(source) as LoopFeature
				AltIsaMixerBindings(binder, loopFeature)
			}
		}
	}
}
