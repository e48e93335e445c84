/*
 * Subclasses i0 with Lifecycle; SurveyModule passes an instance to TT.
 */
package app.survey

import androidx.lifecycle.Lifecycle
import r.a.a.i0

internal class SurveyLifecycleRef : i0<Lifecycle>()
