/*
 * i0 subclass typed to LoopAutoBindings, which LoopAutoModuleInit binds to
 * LoopAutoBindingsFactory.
 */
package app.loop.auto

import r.a.a.i0

class LoopAutoBindingsRef : i0<LoopAutoBindings>()
