/*
 * Store type shared by FilterEffect and FilterAltEffect, adding no members.
 */
package audio.effects.filter

import app.dj.fx.state.EffectStore

interface FilterHost : EffectStore<FilterParams>
