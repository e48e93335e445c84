/*
 * Names the ReverbDependencies result type of ReverbModule's second binding.
 */
package app.effect.reverb

import r.a.a.i0

internal class ReverbDependenciesRef : i0<ReverbDependencies>()
