/*
 * Kodein type token for ShouldShowSurveyStore, keeping the generic type for lookup.
 */
package app.openfile

import app.survey.shouldshow.ShouldShowSurveyStore
import org.kodein.di.TypeReference

class PlaylistTypeRef : TypeReference<ShouldShowSurveyStore>()
