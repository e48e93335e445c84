package app.academy.promo.start

import s.f.a.j.c

/**
 * A Store provides a subscribed observable [State] and consumes incoming [Action].
 */
interface ShouldStartAcademyWithTopicsStore : c<Unit, Unit, ShouldStartAcademyEffect>
