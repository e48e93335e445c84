/*
 * Binds the FX feature to c, with FxWish as input, FxState as state and Nothing as the third type.
 */
package app.fx.store

import s.f.a.j.c

interface FxFeature : c<FxWish, FxState, Nothing> {
}
