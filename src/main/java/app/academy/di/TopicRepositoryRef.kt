/*
 * Fixes i0 to PracticeCompletionRepository; TopicViewFactory passes it untagged.
 */
package app.academy.di

import academy.practice.track.PracticeCompletionRepository
import r.a.a.i0

class TopicRepositoryRef : i0<PracticeCompletionRepository>()
