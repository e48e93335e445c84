package app.practice.topic

import s.f.a.j.c

/** Контракт для [GetPracticesForTopicViewModel]. */
interface GetPracticesForTopicView :
    c<GetPracticesForTopicWish, GetPracticesForTopicState, Nothing>
