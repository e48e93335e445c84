package app.academy.welcome.shown

import academy.practice.track.PlaybackState
import java.util.concurrent.Callable
import s.f.a.j.a_2
import x.a.e0.e.e.a0_2
import x.a.q
import x.a.v_2

class SetWelcomeAcademyShownActor (
    welcomeAcademyPopupRepository: PlaybackState,
    mainScheduler: v_2,
    ioScheduler: v_2,
) : a_2<Unit, Unit, Unit, Nothing>(Unit, actor = SetWelcomeAcademyShownHandler(welcomeAcademyPopupRepository, mainScheduler, ioScheduler), reducer = { _, _ -> Unit }), SetWelcomeAcademyShownFeature {

    // No news publisher is passed, matching the Nothing news type.
    class SetWelcomeAcademyShownHandler(
        @JvmField val welcomeAcademyPopupRepository: PlaybackState,
        private val mainScheduler: v_2,
        private val ioScheduler: v_2
    ) : Function2<Unit, Unit, io.reactivex.Observable<Unit>> {

        /**
         * Each action calls reset() again; nothing checks isActive() first.
         */
        override fun invoke(state: Unit, action: Unit): q<Unit> {
            // Wrapping reset() in a Callable keeps it from running while invoke builds the
            // chain.
            return a0_2(Callable { welcomeAcademyPopupRepository.reset() })
                .subscribeOn(ioScheduler)
                .observeOn(mainScheduler)
        }
    }
}
