package player.feature.actions

import com.badoo.mvicore.feature.Feature

/**
 * Takes SetPlayPositionAction input and publishes SetPlayPositionOutcome; it keeps no state.
 */
interface SetPlayPositionFeature : Feature<SetPlayPositionAction, Unit, SetPlayPositionOutcome>
