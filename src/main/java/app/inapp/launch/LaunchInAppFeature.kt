/*
 * Defines the launch feature's contract: Launch actions in, state exposed, outputs published.
 */
package app.inapp.launch

import com.badoo.mvicore.feature.Feature

internal interface LaunchInAppFeature :
    Feature<LaunchInAppAction, LaunchInAppState, LaunchInAppOutput>
