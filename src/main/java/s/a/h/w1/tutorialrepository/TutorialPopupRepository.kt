/*
 * Source of the tutorial completion flag, which the tutorial popup store reads.
 */
package s.a.h.w1.tutorialrepository

interface TutorialPopupRepository {
    fun getIsTutorialWithPopupCompleted(): Boolean
}
