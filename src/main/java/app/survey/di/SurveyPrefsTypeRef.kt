/*
 * Generic type key passed through TT when SurveyRepositoryFactory fetches AppPreferences from the
 * container.
 */
package app.survey.di

import app.prefs.AppPreferences
import r.a.a.i0

class SurveyPrefsTypeRef : i0<AppPreferences>()
