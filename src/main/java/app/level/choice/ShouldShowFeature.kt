/*
 * Store with Unit action and state that emits show-or-not effects.
 */
package app.level.choice

import mvi.store.Store

interface ShouldShowFeature : Store<Unit, Unit, ShouldShowChooseLevelEffect>
