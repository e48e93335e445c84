/*
 * Type key under which SurveyModuleBuilder binds the SurveyRepository interface.
 */
package app.survey.di

import app.survey.repository.SurveyRepository
import r.a.a.i0

class SurveyStoreTypeRef : i0<SurveyRepository>()
