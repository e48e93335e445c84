/*
 * Type key for a Context, looked up by the academy branch of EffectsPresenterFactory.
 */
package app.fx.effect.lock

import android.content.Context

class ContextRef : r.a.a.i0<Context>()
