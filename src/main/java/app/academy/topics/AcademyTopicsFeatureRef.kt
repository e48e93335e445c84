/*
 * Wrapped in TT as the lookup key for the topics store the factory resolves.
 */
package app.academy.topics

import app.practice.topicacademy.GetAcademyTopicStore
import r.a.a.i0

class AcademyTopicsFeatureRef : i0<GetAcademyTopicStore>()
