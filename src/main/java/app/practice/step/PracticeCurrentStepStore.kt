/*
 * Contract of the step feature: actions in, step state out, check results as news.
 */
package app.practice.step

import com.badoo.mvicore.feature.Feature

interface PracticeCurrentStepStore: Feature<PracticeCurrentStepAction,
    PracticeCurrentStepState,
    PracticeCurrentStepResult>
