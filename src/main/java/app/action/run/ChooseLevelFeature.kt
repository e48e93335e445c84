package app.action.run

import com.core.mvi.store.Store

/**
 * Store that accepts SubmitAnswer and reports whether submission succeeded.
 */
interface ChooseLevelFeature : Store<ChooseLevelState, ChooseLevelAction, ChooseLevelEffect>
