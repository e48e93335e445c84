/*
 * Declares Mark, the only wish the mark-watched actor handles.
 */
package academy.lesson.markwatched

sealed class MarkVideoLessonWatchedWish {

    object Mark : MarkVideoLessonWatchedWish()
}
