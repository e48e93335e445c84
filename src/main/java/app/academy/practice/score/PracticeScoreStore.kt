package app.academy.practice.score

import s.f.a.j.c

/**
 * A Store provides a subscribed observable [State] and consumes incoming [Action].
 */
interface PracticeScoreStore : c<PracticeAction, Unit, PracticeAction>
