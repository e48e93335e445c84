package app.fx.effect.lock

import r.a.a.i0

/**
 * The subclass records EffectsPresenter as its generic superclass argument.
 */
internal class ViewModelRef : i0<EffectsPresenter>()
