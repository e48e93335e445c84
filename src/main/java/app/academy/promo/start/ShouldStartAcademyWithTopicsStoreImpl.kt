package app.academy.promo.start

import app.promo.config.AcademyStartRepository
import academy.practice.track.PlaybackControl
import io.reactivex.Scheduler
import s.f.a.j.a_2

/**
 * Implementation of [ShouldStartAcademyWithTopicsStore], builds Store with corresponding Reducer
 * and states
 */
class ShouldStartAcademyWithTopicsStoreImpl(
    promoAcademyStartRepository: AcademyStartRepository,
    academyTopicsRepository: PlaybackControl,
    mainScheduler: Scheduler,
    ioScheduler: Scheduler
) : ShouldStartAcademyWithTopicsStore,
    a_2<Unit, ShouldStartAcademyEffect, Unit, ShouldStartAcademyEffect>(
        initialState = Unit,
        actor = ShouldStartEffects(
            promoAcademyStartRepository, academyTopicsRepository, mainScheduler, ioScheduler
        ),
        reducer = NoOpShouldStartEffectHandler,
        newsPublisher = ShouldStartReducer()
    )
