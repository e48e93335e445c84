/*
 * TopicIdRef is an empty i0 subclass carrying the type argument PracticeTrack.
 */
package app.academy.di

import app.practice.model.PracticeTrack
import r.a.a.i0

internal class TopicIdRef : i0<PracticeTrack>()
