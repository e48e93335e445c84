/*
 * Declares the whoosh store as an EffectStore over WhooshParams.
 */
package app.effects.whoosh

import app.dj.fx.state.EffectStore

interface WhooshEffect : EffectStore<WhooshParams>
