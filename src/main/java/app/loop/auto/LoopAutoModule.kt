/*
 * Exposes the Kodein module named loopAutoModule, whose bindings LoopAutoModuleInit adds.
 */
package app.loop.auto

import org.kodein.di.Kodein

object LoopAutoModule {
    val module = Kodein.Module("loopAutoModule", init = LoopAutoModuleInit)
}
