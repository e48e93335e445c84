/*
 * i0 subclass typed to LoopAutoBindings, which LoopAutoModuleInit passes as the output type.
 */
package app.loop.auto

import r.a.a.i0

class LoopAutoBindingsAltRef : i0<LoopAutoBindings>()
