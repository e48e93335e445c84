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
import r.a.a.r0.v_2

class ContactSupportPresenter(
    private val inAppRepository: PurchaseGateway,
    private val activityProvider: ActivityProvider,
    private val ioScheduler: Scheduler,
    private val mainScheduler: Scheduler,
    private val getUserUidRepository: LoginUserInfoProvider,
) : SupportAction, v_2 {

    /**
     * Starts already disposed, so the dispose calls in openContactPage and close need no null
     * check.
     */
    private var disposable: Disposable = Disposables.disposed()

    override fun openContactPage() {
        // Cancels a lookup still in flight, so an earlier pending call never opens the page.
        disposable.dispose()
        // Each source falls back instead of failing: premium becomes false, and email and userName
        // become "n/a" on error or when empty. In the zip, uid receives the email and publicId the
        // userName. Nothing opens if there is no current activity when results arrive.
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
        ) { hasPremium, uid, publicId -> Triple(hasPremium, uid, publicId) }
            .subscribeOn(ioScheduler)
            .observeOn(mainScheduler)
            .subscribe { (hasPremium, uid, publicId) ->
                activityProvider.activity?.let { activity ->
                    SupportTools.openContactUsWebPage(
                        activity = activity,
                        userParams = UserParams(
                            hasPremium, null, 2
                        ),
                        web2WebParams = Web2WebParams(
                            uid,
                            publicId
                        ),
                        sendEmailActivityClass = SendEmailActivity::class.java
                    )
                }
            }
    }

    /**
     * Stops a pending lookup so no page opens after close.
     */
    override fun close() {
        disposable.dispose()
    }
}
