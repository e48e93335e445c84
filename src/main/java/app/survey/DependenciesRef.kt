/*
 * Subclasses i0 with SurveyBindings as its type argument; SurveyModule passes an instance to TT.
 */
package app.survey

import r.a.a.i0

internal class DependenciesRef : i0<SurveyBindings>()
