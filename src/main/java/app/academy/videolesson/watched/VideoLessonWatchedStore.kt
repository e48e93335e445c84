package app.academy.videolesson.watched

import s.f.a.j.c

/**
 * A Store provides a subscribed observable [State] and consumes incoming [Action].
 */
interface VideoLessonWatchedStore : c<VideoLessonAction, Unit, VideoLessonAction>
