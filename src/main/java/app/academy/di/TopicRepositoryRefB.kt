/*
 * Fixes i0 to PracticeCompletionRepository; TopicViewFactoryB passes it untagged.
 */
package app.academy.di

import academy.practice.track.PracticeCompletionRepository
import r.a.a.i0

class TopicRepositoryRefB : i0<PracticeCompletionRepository>()
