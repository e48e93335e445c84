/*
 * Handles the support contact click: the actor subscribes to ConsentRepository.openSupportEvents
 * on the io scheduler, delivers on the main scheduler and maps each value through
 * ClearCacheMapper. Only the stream's side effects matter, and closing the holding Kodein scope
 * disposes the feature.
 */
package app.consent.support

import com.badoo.mvicore.feature.ActorReducerFeature
import app.consent2.ConsentRepository
import io.reactivex.Observable
import io.reactivex.Scheduler
import org.kodein.di.bindings.ScopeCloseable

//we don't care about input state, effects are not used
class SupportPresenter(
    consentRepository: ConsentRepository,
    contactSupportOpener: app.support.email.SupportAction,
    ioScheduler: Scheduler,
    mainScheduler: Scheduler
) : ActorReducerFeature<SupportAction, Unit, Unit, Nothing>(
        initialState = Unit,
        actor = ContactSupportReducer(consentRepository, contactSupportOpener, ioScheduler, mainScheduler),
        reducer = { _, _ -> Unit }
    ),
    SupportContract,
    ScopeCloseable {

    // Serves as the actor; contactSupportOpener is a public JVM field, so the ClearCacheMapper
    // that receives this instance can reach it.
    class ContactSupportReducer(
        private val consentRepository: ConsentRepository,
        @JvmField val contactSupportOpener: app.support.email.SupportAction,
        private val ioScheduler: Scheduler,
        private val mainScheduler: Scheduler
    ) : Function2<Unit, SupportAction, Observable<Unit>> {
        override fun invoke(state: Unit, action: SupportAction): Observable<Unit> {
            return when (action) {
                SupportAction.ContactClick -> {
                    // A new stream is built per click, so each repeated click subscribes to
                    // openSupportEvents again.
                    consentRepository
                        .openSupportEvents()
                        .subscribeOn(ioScheduler)
                        .observeOn(mainScheduler)
                        .map(ClearCacheMapper(this) as io.reactivex.functions.Function<Unit, Unit>)
                }
            }
        }

    }

    // Runs when the Kodein scope holding this presenter closes, disposing the feature's
    // subscriptions.
    override fun close() {
        dispose()
    }

}
