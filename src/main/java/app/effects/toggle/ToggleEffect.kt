/*
 * Declares the toggle store as an EffectStore with Unit state, because it has no parameters.
 */
package app.effects.toggle

import app.dj.fx.state.EffectStore

interface ToggleEffect : EffectStore<Unit>
