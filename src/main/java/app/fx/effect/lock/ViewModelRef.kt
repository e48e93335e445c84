package app.fx.effect.lock

import r.a.a.i0

/**
 * The subclass records CommonFxBindings as its generic superclass argument.
 */
internal class ViewModelRef : i0<CommonFxBindings>()
