/*
 * Store type that fixes the survey actions, state and results for the shared MVI base.
 */
package app.survey.shouldshow

import mvi.store.Store

interface ShouldShowSurveyStore :
    Store<ShouldShowSurveyAction, ShouldShowSurveyState, ShouldShowSurveyResult>
