/*
 * Binds c to ShownAction input, with Unit as both other type arguments.
 */
package app.cache.clearCallable2

import s.f.a.j.c

interface ShownFeature : c<ShownAction, Unit, Unit>
