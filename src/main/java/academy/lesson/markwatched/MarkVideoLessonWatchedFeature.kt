/*
 * Declares the feature type that takes only Mark wishes and keeps Unit state.
 */
package academy.lesson.markwatched

import s.f.a.j.c

interface MarkVideoLessonWatchedFeature : c<MarkVideoLessonWatchedWish, Unit, Nothing>
