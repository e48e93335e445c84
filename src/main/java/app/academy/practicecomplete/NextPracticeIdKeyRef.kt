package app.academy.practicecomplete

import app.practice.model.PracticeTrack
import r.a.a.i0

/**
 * Key type for the (track, practice id) argument of the next-id factory lookup.
 */
class NextPracticeIdKeyRef : i0<Pair<PracticeTrack, Int>>()
