package app.academy.practicecomplete

import app.practice.lastintopic.LastInTopicFeature
import r.a.a.i0

/**
 * Result key of the last-in-topic factory.
 */
class PracticeStarsFeatureSecondTypeRef : i0<LastInTopicFeature>()
