/*
 * Feature contract with Complete actions in, loading state and Completed news out.
 */
package app.onboarding.reset

import com.badoo.mvicore.feature.Feature

interface SetOnboardingCompletedFeature : Feature<SetOnboardingCompletedAction, SetOnboardingCompletedState, SetOnboardingCompletedEvent>
