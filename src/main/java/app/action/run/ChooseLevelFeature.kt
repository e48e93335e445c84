/*
 * Store contract that ties together the choose-level actions, state and effects.
 */
package app.action.run

import mvi.store.Store

interface ChooseLevelFeature : Store<ChooseLevelAction, ChooseLevelState, ChooseLevelEffect>
