/*
 * Binds LoopAutoBindingsRef in the builder through r.a.a.r0.i. It uses the builder's context type,
 * LifecycleInputRef as input and LoopAutoBindingsAltRef as output, with LoopAutoBindingsFactory
 * producing each instance.
 */
package app.loop.auto

import org.kodein.di.TT
import org.kodein.di.Kodein

object LoopAutoModuleInit : (Kodein.Builder) -> Unit {
	override fun invoke(p1: Kodein.Builder) {
		p1.Bind(TT(LoopAutoBindingsRef()), null, null) with r.a.a.r0.i(
				p1.contextType,
				TT(LifecycleInputRef()),
				TT(LoopAutoBindingsAltRef()),
				LoopAutoBindingsFactory)
	}
}
