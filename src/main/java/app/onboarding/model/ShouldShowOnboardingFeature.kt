/*
 * Feature contract with Start actions in, loading state and Success news out.
 */
package app.onboarding.model

import com.badoo.mvicore.feature.Feature

interface ShouldShowOnboardingFeature : Feature<ShouldShowOnboardingAction, ShouldShowOnboardingState, ShouldShowOnboardingEvent>
