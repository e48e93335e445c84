package app.academy.progress

import academy.practice.track.model.AcademyPracticeResponse

/**
 * Orders by id; every element must be an AcademyPracticeResponse, or the cast throws
 * ClassCastException.
 */
internal class KeyComparator<T> : Comparator<T> {
    override fun compare(p0: T, p1: T): Int {
        return compareValues(
            (p0 as AcademyPracticeResponse).id,
            (p1 as AcademyPracticeResponse).id
        )
    }
}
