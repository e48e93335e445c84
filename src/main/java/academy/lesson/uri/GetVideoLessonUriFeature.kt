/*
 * Binds the URI wish, state and news classes as the type arguments of c.
 */
package academy.lesson.uri

import s.f.a.j.c

interface GetVideoLessonUriFeature : c<GetVideoLessonUriWish, GetVideoLessonUriState, GetVideoLessonUriNews>
