/*
 * Singleton session on TrackE with no steps and the exam flag set.
 */
package app.practice.model

object PracticeStatePlaying : PracticeSession(PracticeTrack.TrackE, emptyList(), isExamSession = true)
