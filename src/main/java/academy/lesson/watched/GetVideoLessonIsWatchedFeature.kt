/*
 * Binds the watched wish and state as the type arguments of c, with Nothing as news.
 */
package academy.lesson.watched

import s.f.a.j.c

interface GetVideoLessonIsWatchedFeature : c<GetVideoLessonIsWatchedWish, GetVideoLessonIsWatchedState, Nothing>
