/*
 * Collects the premium flag, email and user name on the io scheduler. UserParamsCombiner combines
 * them into a Triple, which goes to SendEmailConsumer on the main scheduler. A premium lookup that
 * fails or ends empty becomes false, and a failed or empty email or name becomes "n/a", so one
 * failing source does not stop the zip. A single Disposable field tracks the request in flight.
 */
package app.support.email

import app.core.ActivityProvider
import app.mail.UserParams
import app.mail.Web2WebParams
import com.dradario.djit.contactsupport.SendEmailActivity
import s.a.h.login.repository.LoginUserInfoProvider
import app.premium.offer.PurchaseGateway
import io.reactivex.Scheduler
import io.reactivex.Single
import io.reactivex.disposables.Disposable
import io.reactivex.disposables.Disposables
import io.reactivex.functions.Consumer
import io.reactivex.functions.Function3
import r.a.a.r0.v_2

class ContactSupportPresenter(
    private val inAppRepository: PurchaseGateway,
    @JvmField val activityProvider: ActivityProvider,
    private val ioScheduler: Scheduler,
    private val mainScheduler: Scheduler,
    private val getUserUidRepository: LoginUserInfoProvider,
) : SupportAction, v_2 {

    /**
     * Starts as an already disposed Disposable, so the first openContactPage and an early close
     * can call dispose() safely without a null check.
     */
    private var disposable: Disposable = Disposables.disposed()

    override fun openContactPage() {
        // Cancels any earlier request first, so repeated calls leave at most one subscription
        // alive.
        disposable.dispose()
        disposable = Single.zip(
            inAppRepository.observePremiumAccess()
                .firstOrError()
                .onErrorReturnItem(false),
            getUserUidRepository.getEmail()
                .onErrorReturnItem("n/a")
                .switchIfEmpty(Single.just("n/a")),
            getUserUidRepository.getUserName()
                .onErrorReturnItem("n/a")
                .switchIfEmpty(Single.just("n/a"))
        , UserParamsCombiner.INSTANCE as Function3<Boolean, String, String, Triple<Boolean, String, String>>)
            .subscribeOn(ioScheduler)
            .observeOn(mainScheduler)
            .subscribe(SendEmailConsumer(this) as Consumer<Triple<Boolean, String, String>>)
    }

    override fun close() {
        // Stops a pending request so SendEmailConsumer is not invoked after the presenter is
        // released.
        disposable.dispose()
    }
}
