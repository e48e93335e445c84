/*
 * Effect store contract typed by EffectAction, EffectState and an Any effect type.
 */
package app.dj.fx.state

import s.f.a.j.c

interface EffectStore<T>: c<EffectAction<T>, EffectState<T>, Any>
