package app.drive.browser

import app.survey.shouldshow.ShouldShowSurveyStore

/**
 * This is the type key the factory passes in to resolve shouldShowSurveyFeature.
 */
class SelrovexRemoteTypeRef : r.a.a.i0<ShouldShowSurveyStore>()
