package app.openfile

import app.survey.shouldshow.ShouldShowSurveyStore
import r.a.a.i0

/**
 * Its key fetches the ShouldShowSurveyStore that only the deck presenter receives.
 */
class ShouldShowSurveyStoreRef : i0<ShouldShowSurveyStore>()
