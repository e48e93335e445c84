/*
 * Wrapped in TT, it keys the DI lookup of GetVideoLessonUriFeature.
 */
package academy.selectedtopic

import academy.lesson.uri.GetVideoLessonUriFeature
import r.a.a.i0

class GetVideoLessonUriFeatureRef: i0<GetVideoLessonUriFeature>()
