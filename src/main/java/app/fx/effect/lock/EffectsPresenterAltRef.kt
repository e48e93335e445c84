/*
 * Type key for an EffectsPresenter, passed alongside the factory in fxModule.
 */
package app.fx.effect.lock

class EffectsPresenterAltRef : r.a.a.i0<EffectsPresenter>()
