/*
 * Subclass of i0 whose type argument is fixed to GetPracticesForTopicView.
 */
package app.academy.di

import app.practice.topic.GetPracticesForTopicView
import r.a.a.i0

class TopicFilterRef : i0<GetPracticesForTopicView>()
