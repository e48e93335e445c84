/*
 * Type key for SurveyStateStore, passed via TT as the created instance type in
 * SurveyModuleBuilder's binding.
 */
package app.survey.di

import r.a.a.i0

class SurveyStateTypeRef : i0<SurveyStateStore>()
