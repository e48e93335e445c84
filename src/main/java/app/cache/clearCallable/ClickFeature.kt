/*
 * Binds c to ClickAction input, with Unit as both other type arguments.
 */
package app.cache.clearCallable

import s.f.a.j.c

interface ClickFeature : c<ClickAction, Unit, Unit>
