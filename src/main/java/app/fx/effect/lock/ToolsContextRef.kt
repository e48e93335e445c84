package app.fx.effect.lock

import android.content.Context

/**
 * Its key fetches the Context that EffectNameProvider reads the effect names from.
 */
class ToolsContextRef : r.a.a.i0<Context>()
