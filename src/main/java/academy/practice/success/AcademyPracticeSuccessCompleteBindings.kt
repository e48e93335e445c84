/*
 * Holds the view binder and the three practice features that the success dialog gets from Kodein
 * for its lifecycle, topic and practice.
 */
package academy.practice.success

import app.practice.lastintopic.LastInTopicFeature
import app.practice.nextid.NextPracticeIdFeature
import app.practice.tries.PracticeTriesFeature

internal class AcademyPracticeSuccessCompleteBindings(
    val viewBinder: s.f.a.e.b,
    val getPracticeIsLastInTopicFeature: LastInTopicFeature,
    @JvmField val getNextPracticeIdFeature: NextPracticeIdFeature,
    val practiceFailFeature: PracticeTriesFeature
)
