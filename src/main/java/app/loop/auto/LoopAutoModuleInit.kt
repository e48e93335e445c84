package app.loop.auto

import org.kodein.di.Kodein

object LoopAutoModuleInit : (Kodein.Builder) -> Unit {
	override fun invoke(p1: Kodein.Builder) {
		// Registers LoopAutoBindingsFactory, which is fed the lifecycle and mixer source pair.
		p1.Bind(r.a.a.a_2.a(LoopAutoBindingsRef().a), null, null) with r.a.a.r0.i(
				p1.contextType,
				r.a.a.a_2.a(LifecycleInputRef().a),
				r.a.a.a_2.a(LoopAutoBindingsAltRef().a),
				LoopAutoBindingsFactory)
	}
}
