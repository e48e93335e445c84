/*
 * An empty i0 subclass over PracticeTopicRepository, the interface that AcademyRepository
 * implements.
 */
package app.academy.progress

import academy.practice.track.PracticeTopicRepository

class TopicRepositoryRef : r.a.a.i0<PracticeTopicRepository>()
