package app.academy.di

import app.practice.topic.GetPracticesForTopicViewModel
import r.a.a.i0

/**
 * Binds i0 to GetPracticesForTopicViewModel, the type FeatureProvider returns.
 */
internal class FeatureRef : i0<GetPracticesForTopicViewModel>()
