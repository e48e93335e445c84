/*
 * Type key under which fxModule binds the effects presenter factory.
 */
package app.fx.effect.lock

class EffectsPresenterRef : r.a.a.i0<EffectsPresenter>()
