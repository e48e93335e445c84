/*
 * FeatureProvider wraps this in TT to fetch the untagged PracticeTopicRepository.
 */
package app.academy.di

import academy.practice.track.PracticeTopicRepository
import r.a.a.i0

internal class RepoRefB : i0<PracticeTopicRepository>()
