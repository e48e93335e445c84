package app.academy.di

import app.practice.model.PracticeTrack
import r.a.a.i0

/**
 * PracticeTrack again, the same argument as TopicIdRef, TopicIdRefB and TopicIdRefC.
 */
internal class TopicIdRefD : i0<PracticeTrack>()
