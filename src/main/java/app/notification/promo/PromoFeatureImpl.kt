/*
 * Builds promo push records from config providers and schedules them as delayed local
 * notifications. It also sets and cancels a half-hour academy reminder. PromoActionHandler is the
 * actor: each wish becomes an Observable that stores records through NotificationDataRepository
 * and schedules through NotificationScheduler. NoOpPromoEffectHandler is the reducer and leaves
 * the Unit state unchanged. PromoStateReducer is the news publisher, so every effect produces
 * PromoIdleState as news.
 */
package app.notification.promo

import app.notification.di.NotificationScheduler
import app.notification.data.NotificationDataRepository
import app.notification.NotificationData
import app.notification.NotificationType
import app.promo.model.view.OneDayInstallPushProvider
import app.promo.model.view.OneMonthInstallPushProvider
import app.promo.model.view.OneWeekInstallPushProvider
import app.promo.model.view.PurchaseCancelledPushProvider
import app.promo.model.view.PushConfigProvider
import app.promo.model.view.UnsubscribePushProvider
import app.promo.model.view.getPushDelay
import app.promo.model.view.getPushText
import app.promo.model.view.isEnabled
import com.badoo.mvicore.feature.ActorReducerFeature
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Scheduler
import io.reactivex.Single
import java.util.concurrent.TimeUnit

internal class PromoFeatureImpl(
    promoOneDayInstallPushConfigRepository: OneDayInstallPushProvider,
    promoOneWeekInstallPushConfigRepository: OneWeekInstallPushProvider,
    promoOneMonthInstallPushConfigRepository: OneMonthInstallPushProvider,
    promoPurchaseCancelledPushConfigRepository: PurchaseCancelledPushProvider,
    promoUnsubscribePushConfigRepository: UnsubscribePushProvider,
    localNotificationManager: NotificationScheduler,
    notificationDataRepository: NotificationDataRepository,
    ioScheduler: Scheduler,
    mainScheduler: Scheduler
) : ActorReducerFeature<PromoAction, Unit, Unit, PromoState>(
    initialState = Unit,
    actor = PromoActionHandler(
        localNotificationManager = localNotificationManager,
        notificationDataRepository = notificationDataRepository,
        ioScheduler = ioScheduler,
        mainScheduler = mainScheduler,
        promoOneDayInstallPushConfigRepository = promoOneDayInstallPushConfigRepository,
        promoOneWeekInstallPushConfigRepository = promoOneWeekInstallPushConfigRepository,
        promoOneMonthInstallPushConfigRepository = promoOneMonthInstallPushConfigRepository,
        promoPurchaseCancelledPushConfigRepository = promoPurchaseCancelledPushConfigRepository,
        promoUnsubscribePushConfigRepository = promoUnsubscribePushConfigRepository
    ),
    reducer = NoOpPromoEffectHandler(),
    newsPublisher = PromoStateReducer()
), PromoFeature {

    /**
     * Each branch emits Unit once its work ends, or once it fails, because every branch ends with
     * onErrorReturnItem(Unit). Each branch subscribes on io and observes on main on its own.
     */
    internal class PromoActionHandler(
        val localNotificationManager: NotificationScheduler,
        val notificationDataRepository: NotificationDataRepository,
        val promoOneDayInstallPushConfigRepository: OneDayInstallPushProvider,
        val promoOneWeekInstallPushConfigRepository: OneWeekInstallPushProvider,
        val promoOneMonthInstallPushConfigRepository: OneMonthInstallPushProvider,
        val promoPurchaseCancelledPushConfigRepository: PurchaseCancelledPushProvider,
        val promoUnsubscribePushConfigRepository: UnsubscribePushProvider,
        val ioScheduler: Scheduler,
        val mainScheduler: Scheduler
    ) :
        Function2<Unit, PromoAction, Observable<Unit>> {

        /**
         * Schedules the record's type relative to timestampMs, but only when the record has no
         * scheduled time and was never shown. Example: install at T with a delay of 1 day
         * (86_400_000 ms) and now at T + 1 h gives scheduleDelayed 86_400_000 - 3_600_000 =
         * 82_800_000 ms. At now = T + 2 days nothing is scheduled.
         */
        fun NotificationData.scheduleNotification(
            timestampMs: Long
        ) {
            if (this.scheduledTimeMillisec == null && !this.wasShown) {
                // markScheduled still runs when the push is disabled or its time has already
                // passed. Those cases are recorded with timestampMs too.
                if (this.enabled) {
                    // запланировать показ на время, оставшееся до конца задержки
                    val now = System.currentTimeMillis()
                    // The delay is stored in the record's own timeUnit, so it is converted to ms
                    // before it is compared with wall-clock times.
                    val delay = this.timeUnit.toMillis(this.delay)
                    if (timestampMs + delay > now) {
                        localNotificationManager.scheduleDelayed(
                            this.type,
                            delay - (now - timestampMs)
                        )
                    } // else - нет смысла планировать, это уже прошлое
                } // не планировать, если отключены нотификации
                // поставить галочку, что уже запланировано
                notificationDataRepository.markScheduled(this.type, timestampMs)
            } // иначе не трогать, если уже что-либо показывалось или планировалось
        }

        /**
         * Reads the enabled flag, the delay and the text from one provider, and stores them as the
         * record for the type. It then reads the stored record back and schedules it from
         * firstInstallTime. With a null firstInstallTime the record is only stored.
         */
        fun updatePromoNotificationData(
            pushConfigProvider: PushConfigProvider,
            type: NotificationType,
            firstInstallTime: Long?
        ): Completable {
            val enabled = pushConfigProvider.isEnabled()

            val delay = pushConfigProvider.getPushDelay()

            val content = pushConfigProvider.getPushText()

            // zip waits for all three Singles. If any one fails, no record is stored and the
            // returned Completable fails.
            val combineNotificationData = Single.zip(
                enabled,
                delay,
                content,
                { pushEnabled, (pushDelay, timeUnit), (title, subtitle, body) ->
                    NotificationData(
                        type = type,
                        title = title,
                        subTitle = subtitle,
                        body = body,
                        delay = pushDelay,
                        timeUnit = timeUnit,
                        enabled = pushEnabled
                    ).apply {
                        // Saving inside the zipper ties storage to the zip's success.
                        // ignoreElement then drops the zipped value itself.
                        notificationDataRepository.updateNotificationData(this)
                    }
                }
            )

            return combineNotificationData
                // для того, чтобы появилось написанное в combineNotificationData
                .ignoreElement()
                .doOnComplete {
                    // Reads the stored record rather than the object built above.
                    // scheduleNotification therefore checks the repository's scheduledTimeMillisec
                    // and wasShown, not the defaults of the new object. A missing record skips
                    // scheduling.
                    notificationDataRepository.getNotificationInfo(type)?.let { notificationData ->
                        // запланировать относительно времени установки, если оно известно
                        firstInstallTime?.let { notificationData.scheduleNotification(it) }
                    }
                }
        }

        override fun invoke(state: Unit, action: PromoAction): Observable<Unit> {
            return when (action) {
                is PromoAction.Update -> {
                    // andThen runs the five updates one after another, and a failure skips the
                    // rest. The updatePromoNotificationData calls themselves run while the chain
                    // is built, before subscribeOn applies. The three install types get
                    // firstInstallTime. Purchase-cancelled and unsubscribe pass null, so they are
                    // stored but not scheduled here. toObservable emits nothing, so concatWith
                    // supplies the single Unit.
                    this.updatePromoNotificationData(
                        // One day install
                        pushConfigProvider = promoOneDayInstallPushConfigRepository,
                        type = NotificationType.OneDayInstallTag,
                        firstInstallTime = action.firstInstallTime
                    )
                        .andThen(
                            // One week install
                            this.updatePromoNotificationData(
                                pushConfigProvider = promoOneWeekInstallPushConfigRepository,
                                type = NotificationType.OneWeekInstallTag,
                                firstInstallTime = action.firstInstallTime
                            )
                        )
                        .andThen(
                            // One month install
                            this.updatePromoNotificationData(
                                pushConfigProvider = promoOneMonthInstallPushConfigRepository,
                                type = NotificationType.OneMonthInstallTag,
                                firstInstallTime = action.firstInstallTime
                            )
                        )
                        .andThen(
                            // Purchase cancelled
                            this.updatePromoNotificationData(
                                pushConfigProvider = promoPurchaseCancelledPushConfigRepository,
                                type = NotificationType.PurchaseCancelTag,
                                firstInstallTime = null
                            )
                        )
                        .andThen(
                            // Unsubscribe push notification
                            this.updatePromoNotificationData(
                                pushConfigProvider = promoUnsubscribePushConfigRepository,
                                type = NotificationType.UnsubscribePushTag,
                                firstInstallTime = null
                            )
                        )
                        .toObservable<Unit>()
                        .concatWith(Observable.just(Unit))
                        .onErrorReturnItem(Unit)
                        .subscribeOn(ioScheduler)
                        .observeOn(mainScheduler)

                }

                is PromoAction.Schedule -> Observable.fromCallable {
                    // Schedules relative to now, so the full configured delay applies: a 30-minute
                    // delay schedules about 1_800_000 ms ahead. A type with no stored record does
                    // nothing.
                    val notificationData = notificationDataRepository.getNotificationInfo(action.type)
                    if (notificationData != null) {
                        notificationData.scheduleNotification(System.currentTimeMillis())
                    }
                }
                    .onErrorReturnItem(Unit)
                    .subscribeOn(ioScheduler)
                    .observeOn(mainScheduler)

                PromoAction.ScheduleHalfHourReminderAction -> Observable.fromCallable {
                    // Schedules with a fixed 30 minutes (1_800_000 ms), with no stored record and
                    // no markScheduled. Repeated wishes therefore each call scheduleDelayed.
                    localNotificationManager.scheduleDelayed(
                        NotificationType.AcademyHalfHourTag,
                        TimeUnit.MINUTES.toMillis(30)
                    )
                }
                    .onErrorReturnItem(Unit)
                    .subscribeOn(ioScheduler)
                    .observeOn(mainScheduler)

                // Works only through the scheduler and never touches the repository, so any stored
                // record for this tag stays as it is.
                PromoAction.CancelHalfHourReminderAction -> Observable.fromCallable {
                    localNotificationManager.cancelNotifications(
                        NotificationType.AcademyHalfHourTag
                    )
                    localNotificationManager.cancelScheduleAndDismissNotifications(
                        NotificationType.AcademyHalfHourTag
                    )
                }
                    .onErrorReturnItem(Unit)
                    .subscribeOn(ioScheduler)
                    .observeOn(mainScheduler)
            }
        }

    }

    /**
     * Used as the news publisher. It returns PromoIdleState for every action and effect, whatever
     * the input.
     */
    internal class PromoStateReducer : Function3<PromoAction, Unit, Unit, PromoState> {
        override fun invoke(action: PromoAction, effect: Unit, state: Unit): PromoState =
            PromoState.PromoIdleState
    }

    /**
     * Used as the reducer. Both state and effect are Unit, so there is nothing to change.
     */
    internal class NoOpPromoEffectHandler : Function2<Unit, Unit, Unit> {
        override fun invoke(state: Unit, effect: Unit) {
            // no operation
        }
    }
}
