/*
 * TopicIdRefC is an empty i0 subclass, also typed with PracticeTrack.
 */
package app.academy.di

import app.practice.model.PracticeTrack
import r.a.a.i0

/**
 * TopicIdRefD is an empty i0 subclass, also typed with PracticeTrack.
 */
internal class TopicIdRefC : i0<PracticeTrack>()
