/*
 * An empty i0 subclass typed with Pair<PracticeTrack, Int>, the argument type both Composite
 * factories take.
 */
package app.academy.di

import app.practice.model.PracticeTrack
import r.a.a.i0

internal class TopicIdIntPairRef : i0<Pair<PracticeTrack, Int>>()
