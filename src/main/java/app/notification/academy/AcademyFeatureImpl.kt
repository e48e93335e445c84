/*
 * Cancels academy pushes in response to AcademyAction wishes, and on gaining premium it also
 * cancels every scheduled notification. AcademyReducer serves as the feature's actor: it maps each
 * wish to an Observable that does its work on the io scheduler and delivers on the main one. The
 * reducer ignores effects, so state stays Unit. Each branch turns a failure into one Unit, so an
 * error never reaches the feature.
 */
package app.notification.academy

import app.notification.di.NotificationScheduler
import app.notification.data.NotificationDataRepository
import app.notification.NotificationType
import app.premium.offer.PurchaseGateway
import com.badoo.mvicore.feature.ActorReducerFeature
import io.reactivex.Observable
import io.reactivex.Scheduler

internal class AcademyFeatureImpl(
    localNotificationManager: NotificationScheduler,
    notificationDataRepository: NotificationDataRepository,
    inAppRepository: PurchaseGateway,
    ioScheduler: Scheduler,
    mainScheduler: Scheduler
) : ActorReducerFeature<AcademyAction, Unit, Unit, Unit>(
    initialState = Unit,
    actor = AcademyReducer(
        localNotificationManager = localNotificationManager,
        notificationDataRepository = notificationDataRepository,
        inAppRepository = inAppRepository,
        ioScheduler = ioScheduler,
        mainScheduler = mainScheduler
    ),
    reducer = { _, _ -> Unit }
), AcademyFeature {

    class AcademyReducer(
        val localNotificationManager: NotificationScheduler,
        val notificationDataRepository: NotificationDataRepository,
        val inAppRepository: PurchaseGateway,
        val ioScheduler: Scheduler,
        val mainScheduler: Scheduler
    ) : Function2<Unit, AcademyAction, Observable<Unit>> {

        /**
         * Clears the three academy tags, both pending schedules and shown notifications, in one
         * call that every action branch shares.
         */
        fun cancelAcademyPushes() = with(localNotificationManager) {
            this.cancelScheduleAndDismissNotifications(
                NotificationType.AcademyHalfHourTag,
                NotificationType.AcademyOneDayTag,
                NotificationType.AcademyThreeDaysTag
            )
        }

        override fun invoke(state: Unit, action: AcademyAction): Observable<Unit> = when (action) {

            // The subscription stays open on premium access. With emissions false, true, true,
            // false, true, the block runs twice, on the second and fifth values. An error ends
            // this watch with a single Unit, and later premium changes are not seen for this wish.
            AcademyAction.ActivatePremium -> inAppRepository.observePremiumAccess()
                .distinctUntilChanged()
                .filter { it } // обработать только те случаи, когда пользователь получил premium
                // отменить пуши академии и все запланированные уведомления
                .map {
                    cancelAcademyPushes()

                    // The ids are read before any repository record is cancelled. The empty check
                    // avoids a vararg call that would carry no types.
                    val ids = notificationDataRepository.getScheduledNotificationIds()
                    if (ids.isNotEmpty()) {
                        localNotificationManager.cancelScheduleAndDismissNotifications(*ids.toTypedArray())

                        for (id in ids) {
                            notificationDataRepository.cancelScheduledNotification(id)
                        }
                    }
                }
                .onErrorReturnItem(Unit)

            AcademyAction.DeactivatePremium, AcademyAction.AcademyVideoOpened -> Observable.fromCallable { cancelAcademyPushes() }
                .onErrorReturnItem(Unit)

        }
            .subscribeOn(ioScheduler)
            .observeOn(mainScheduler)

    }
}
