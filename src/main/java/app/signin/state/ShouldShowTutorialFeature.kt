/*
 * Feature contract tying tutorial actions, state and news into one mvicore type.
 */
package app.signin.state

import com.badoo.mvicore.feature.Feature

interface ShouldShowTutorialFeature : Feature<ShouldShowTutorialAction, ShouldShowTutorialState, ShouldShowTutorialNews>
