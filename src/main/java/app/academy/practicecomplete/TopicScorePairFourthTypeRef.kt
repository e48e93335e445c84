package app.academy.practicecomplete

import app.practice.model.PracticeTrack
import r.a.a.i0

/**
 * Argument key (track, practice id) of the last-in-topic factory.
 */
class TopicScorePairFourthTypeRef : i0<Pair<PracticeTrack, Int>>()
