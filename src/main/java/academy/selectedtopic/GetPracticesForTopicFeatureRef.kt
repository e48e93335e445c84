/*
 * Wrapped in TT, it keys the topic-specific factory for GetPracticesForTopicView.
 */
package academy.selectedtopic

import app.practice.topic.GetPracticesForTopicView
import r.a.a.i0

class GetPracticesForTopicFeatureRef: i0<GetPracticesForTopicView>()
