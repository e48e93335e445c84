/*
 * Picks and shows promos in response to analytics events. The constructor points each promo's
 * listener at LimitUpdatingActionHandler, resets limits after an app version change, and feeds
 * resumed/paused lifecycle events into a BehaviorSubject. saveConfig builds a deferred pipeline
 * that waits for a resumed activity. It then counts the event, filters promos by subscription
 * targeting, collects precache tasks and at most one show task, and runs them on the main thread
 * through the helper classes in this package. showingPromoName is shared state: it is set on
 * impression, cleared on close, failure or activity destruction, and blocks new shows while set.
 */
package app.promo.flow;

import android.app.Activity;

import app.analytics4.AnalyticsEvent;
import app.analytics4.EventType;
import app.analytics5.AnalyticsSender;
import app.analytics.config.PromoEventTracker;
import app.conditions.ConditionCheck;
import s.a.f.j.a.a.segment.Segment;
import app.campaign.model.TargetUsers;
import app.promo.action.PromoAction;
import app.promo.action.PromoActionListener;
import app.promo.action.impl.InterstitialPromo;
import app.promo.action.impl.PromoBase;
import promo.Promo;
import promo.impl.TargetedPromo;
import event.filter.AllowAllEventFilter;
import event.filter.EventFilter;
import promo.flow.PromoFlowController;
import promo.limit.PromoLimitHandler;
import promo.handler.PromoHandler;
import device.AppInfoProvider;
import app.lifecycle2.LifecycleEvent;
import app.logging.Logger2;
import app.sdk.promo.persistence.PersistentValue;
import app.sdk.promo.persistence.PrefsFactory;
import com.dradario.custompromos.promos.promo.PromoType;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.Scheduler;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.functions.Predicate;
import io.reactivex.internal.functions.Functions;
import io.reactivex.internal.operators.observable.ObservableCreate;
import io.reactivex.internal.operators.observable.ObservableDefer;
import io.reactivex.internal.operators.observable.ObservableJust;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.BehaviorSubject;
import kotlin.jvm.internal.Intrinsics;
import kotlin.random.Random;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicReference;

/**
 *
 * This class is responsible for handling promo showing logic.
 *
 * Here is the main flow:
 *
 * event -> processing promos -> cache interstitial promos -> show one promo that matches general conditions
 * on the resumed activity
 *
 */
public final class PromoControllerImpl implements PromoStorage {
    /**
     * Promos evaluated for each event; the constructor gives each one actionHandler as its
     * listener.
     */
    public final List<PromoBase<?>> promos;
    /**
     * Returned unchanged by getPromos.
     */
    public final List<Segment> userSegments;
    public final PromoEventTracker analytics;
    /**
     * Source of the persistent per-event counters and of the stored app version.
     */
    public final PrefsFactory valueHolderFactory;
    /**
     * Its isSatisfied result is read as the user's subscription state when promos are filtered by
     * targeting.
     */
    public final ConditionCheck billingController;
    public final LimitUpdatingActionHandler actionHandler;
    /**
     * Interceptors registered per promo type by savePromo and attached to promos on demand by
     * setupInterceptor.
     */
    public final Map<PromoType, PromoFlowController> interceptors;
    public final Logger2 logger;
    /**
     * Single-thread scheduler on which each event's task list is emitted.
     */
    public final Scheduler scheduler;
    public final AppInfoProvider appInfoResolver;
    /**
     * Holds the latest RESUMED or PAUSED event; a new subscriber sees it at once, so promo tasks
     * wait only while the last known state is PAUSED or no event has arrived yet.
     */
    public final BehaviorSubject<LifecycleEvent> activityStateSubject;
    /**
     * Name of the promo currently on screen, or null; ShowPromoConsumer refuses to show anything
     * while it is non-null.
     */
    public final AtomicReference<String> showingPromoName;

    /**
     * Checked against each event name before any counting or selection; the default lets every
     * event through, and the field can be replaced.
     */
    public EventFilter eventFilter;

    /**
     * Listener for actions that promos report: it records limit usage, tracks which promo is
     * showing and forwards an analytics event.
     */
    public final class LimitUpdatingActionHandler extends PromoActionListener {
        @Override
        public void onPromoAction(PromoAction promoAction, Promo promoConfig) {
            String promoRepresentation = promoConfig.getName();
            logInfo(PromoControllerImpl.this, "Handling promo action: " + promoAction + ". Promo name: '" + promoRepresentation + '\'');
            logInfo(PromoControllerImpl.this, "Updating limits for promo action " + promoAction + " for promo with name '" + promoConfig.getName() + '\'');

            final List<PromoLimitHandler> promoLimitHandlers = promoConfig.getLimitHandlers();

            // Only handlers whose target action equals this action record it; e.g. with one
            // handler for PROMO_IMPRESSION and one for PROMO_CLOSED, an impression is recorded
            // only by the first.
            final ArrayList<PromoLimitHandler> matchingHandlers = new ArrayList<>();

            for (PromoLimitHandler handler : promoLimitHandlers) {
                if (handler.getTargetPromoActionType() == promoAction) {
                    matchingHandlers.add(handler);
                }
            }

            for (PromoLimitHandler handler : matchingHandlers) {
                handler.recordAction();
            }

            // Impression marks this promo as showing, while close or failed-to-show frees the
            // slot; any other action leaves the name unchanged.
            if (promoAction == PromoAction.PROMO_IMPRESSION) {

                showingPromoName.set(promoRepresentation);

            } else if (promoAction == PromoAction.PROMO_CLOSED || promoAction == PromoAction.PROMO_FAILED_TO_SHOW) {

                clearShowingPromo(PromoControllerImpl.this);
            }

            PromoEventTracker tracker = analytics;
            // Actions with no event name configured in the tracker send no analytics event.
            String eventName = tracker.promoEventNames.get(promoAction);
            if (eventName != null) {
                AnalyticsSender sender = tracker.analyticsSender;
                // Insertion-ordered copy of the promo params; device_time is put last, so it
                // overrides a promo param with the same key.
                Map<String, String> params = new LinkedHashMap<>();
                params.putAll(promoConfig.getParams());
                params.put("device_time", String.valueOf(System.currentTimeMillis()));
                sender.sendEvent(eventName, params);
            }
        }
    }

    public PromoControllerImpl(List<? extends PromoBase<?>> promos,
                               AnalyticsSender analyticsSender,
                               Logger2 logger,
                               PrefsFactory valueHolderFactory,
                               AppInfoProvider appInfoResolver,
                               Observable<LifecycleEvent> activityStateProvider,
                               ConditionCheck billingController,
                               List<Segment> userSegments) {
        // Creates its own executor-backed scheduler and subject, then subscribes to
        // activityStateProvider twice, once per state filter.
        super();
        this.valueHolderFactory = valueHolderFactory;
        this.userSegments = userSegments;
        this.actionHandler = new LimitUpdatingActionHandler();
        this.interceptors = new EnumMap<PromoType, PromoFlowController>(PromoType.class);
        Scheduler singleThreadScheduler = Schedulers.from(Executors.newSingleThreadExecutor());
        this.scheduler = singleThreadScheduler;
        this.analytics = new PromoEventTracker(analyticsSender);
        BehaviorSubject<LifecycleEvent> stateSubject = BehaviorSubject.create();
        this.activityStateSubject = stateSubject;
        this.showingPromoName = new AtomicReference<String>(null);
        this.eventFilter = new AllowAllEventFilter();

        // Raw cast widens the wildcard list type; the reference is stored, not copied.
        this.promos = (List) promos;
        this.logger = logger;
        this.appInfoResolver = appInfoResolver;
        this.billingController = billingController;

        // Every promo reports its actions to actionHandler, so limits and showingPromoName follow
        // all of them.
        for (PromoBase<?> promo : promos) {
            promo.listener = this.actionHandler;
        }

        // Limits are reset once after the app version changes
        boolean appUpdated = false;
        PersistentValue<Integer> storedAppVersion = valueHolderFactory.createIntHolder("app_version");
        int newAppVersion = this.appInfoResolver.getVersionCode();

        // Example: stored 41 and current 42, so 42 is stored and every limit handler of every
        // promo gets resetIfEnabled; the next launch at 42 resets nothing.
        if (((Number) storedAppVersion.getValue()).intValue() != newAppVersion) {
            storedAppVersion.setValue(newAppVersion);
            appUpdated = true;
        }

        if (appUpdated) {
            logger.verbose("PromoControllerImpl", "Application was updated, resetting corresponding promo limits");

            for (PromoBase<?> promo : promos) {
                for (PromoLimitHandler limitHandler : promo.config.getLimitHandlers()) {
                    limitHandler.resetIfEnabled();
                }
            }
        }

        // Only RESUMED and PAUSED events reach the subject, so its latest value tells whether the
        // last such event was a resume.
        activityStateProvider.filter(ResumedOrPausedPredicate.INSTANCE).subscribe(this.activityStateSubject);
        // When a still-referenced activity is destroyed, the showing promo is cleared, so a promo
        // whose host activity died stops blocking later shows.
        activityStateProvider.filter(DestroyedStatePredicate.INSTANCE)
                .subscribe(new ClearShowingPromoConsumer<>(this), Functions.ON_ERROR_MISSING, Functions.EMPTY_ACTION, Functions.emptyConsumer());
    }

    @Override
    public void updateVersion(int days) {
        log("onDayEvent. Days since last app storage reset: " + days);
        AnalyticsEvent dayEvent = EventType.OnDay.toEvent();
        PersistentValue<Integer> valueHolder = this.valueHolderFactory.getValueHolder(dayEvent);
        valueHolder.setValue(days);
    }

    @Override
    public Observable<List<Segment>> getPromos() {
        final Observable<List<Segment>> segmentsObservable = Observable.just(this.userSegments);
        return segmentsObservable;
    }

    @Override
    public void savePromo(PromoType promoType, PromoFlowController interceptor) {
        this.interceptors.put(promoType, interceptor);
    }

    @Override
    public void saveConfig(final AnalyticsEvent event) {
        JustEventCallable callable = new JustEventCallable<>(event);

        final Observable promoTasks = new ObservableDefer(callable)
                .filter(new Predicate<AnalyticsEvent>() {

                    @Override
                    public boolean test(AnalyticsEvent promoEvent) {
                        // A disallowed event name ends processing here: the counter is not
                        // incremented and no tasks are built.
                        return eventFilter.isAllowed(promoEvent.name);
                    }
                })
                .flatMap(new Function<AnalyticsEvent, Observable>() {

                    @Override
                    public Observable apply(AnalyticsEvent promoEvent) {
                        logInfo(PromoControllerImpl.this, "Processing promos for event '" + event.name + '\'');

                        // The counter is incremented before any rule is checked, so all rules
                        // below see a count that includes this occurrence.
                        final PersistentValue<Integer> eventCounter = valueHolderFactory.getValueHolder(event);
                        eventCounter.setValue(((Number) eventCounter.getValue()).intValue() + 1);
                        logInfo(PromoControllerImpl.this, "Counter value for event '" + event.name + "': " + ((Number) eventCounter.getValue()).intValue());

                        final ArrayList<Consumer<Activity>> tasks = new ArrayList<>();
                        final ArrayList<PromoBase<?>> highestPrioritizedPromos = new ArrayList<>();
                        final ArrayList<PromoBase<?>> targetedPromos = new ArrayList<>();

                        // Keep only the promos aimed at the user's subscription state
                        for (PromoBase<?> promo : promos) {
                            Promo config = promo.config;
                            boolean matchesTargeting;
                            if (config instanceof TargetedPromo) {
                                TargetUsers targeting = ((TargetedPromo) config).getTargeting();
                                // Example: WITH_SUBSCRIPTION keeps the promo only when isSatisfied
                                // is true, WITHOUT_SUBSCRIPTION only when it is false, and any
                                // other non-ALL value drops the promo.
                                if (targeting != TargetUsers.ALL) {
                                    boolean subscribed = billingController.isSatisfied();
                                    boolean withoutSubscription = targeting == TargetUsers.WITHOUT_SUBSCRIPTION;
                                    boolean withSubscription = targeting == TargetUsers.WITH_SUBSCRIPTION;
                                    matchesTargeting = (subscribed && withSubscription) || (!subscribed && withoutSubscription);
                                } else {
                                    matchesTargeting = true;
                                }
                            } else {
                                matchesTargeting = true;
                            }
                            if (matchesTargeting) {
                                targetedPromos.add(promo);
                            }
                        }

                        // Starting at MIN_VALUE lets the first qualifying promo set the bar,
                        // whatever its priority.
                        int highestPriority = Integer.MIN_VALUE;

                        for (PromoBase<?> promo : targetedPromos) {
                            Consumer<Activity> precacheConsumer = null;
                            // Precaching depends only on targeting and the rules' event-count
                            // check, not on limits or priority, so one event can precache several
                            // interstitials.
                            if (promo instanceof InterstitialPromo) {
                                InterstitialPromo interstitialPromo = (InterstitialPromo) promo;
                                int preCacheStep = interstitialPromo.config.getPreCacheStep();
                                int eventCount = ((Number) eventCounter.getValue()).intValue();
                                List<PromoHandler> rules = interstitialPromo.getRules();
                                boolean shouldPrecache = false;
                                for (PromoHandler rule : rules) {
                                    // One rule accepting the event name, params, current count and
                                    // precache step is enough.
                                    if (rule.matchesEventCount(promoEvent.name, promoEvent.params, eventCount, preCacheStep)) {
                                        shouldPrecache = true;
                                        break;
                                    }
                                }
                                if (shouldPrecache) {
                                    precacheConsumer = new PrecacheConsumer<>(PromoControllerImpl.this, interstitialPromo);
                                }
                            }

                            if (precacheConsumer != null) {
                                log("Adding precache task for promo with name '" + promo.getName() + '\'');
                                tasks.add(precacheConsumer);
                            }

                            // A promo qualifies by matching the current event or the OnDay event,
                            // which uses the day count stored by updateVersion.
                            boolean matchesEvent = matchesConditions(promo, promoEvent);
                            AnalyticsEvent dayEvent = EventType.OnDay.toEvent();
                            boolean matchesDay = matchesConditions(promo, dayEvent);

                            List<PromoLimitHandler> limitHandlersForPromo = promo.config.getLimitHandlers();
                            boolean limitReached = false;
                            // Any one reached limit excludes the promo from showing, though it may
                            // still have been given a precache task above.
                            for (PromoLimitHandler limitHandler : limitHandlersForPromo) {
                                if (limitHandler.isLimitReached()) {
                                    limitReached = true;
                                    break;
                                }
                            }

                            // Only the promos with the highest priority stay candidates for showing
                            if ((matchesEvent || matchesDay) && !limitReached) {
                                // Example: candidate priorities 3, 5, 5, 2 in order give [A] at 3,
                                // then [B] after the clear at 5, then [B, C] at the second 5; the
                                // 2 is skipped.
                                int priority = promo.config.getPriority();
                                if (priority >= highestPriority) {
                                    if (priority > highestPriority) {
                                        highestPrioritizedPromos.clear();
                                        highestPriority = priority;
                                    }
                                    highestPrioritizedPromos.add(promo);
                                }
                            }
                        }

                        Random random = Random.Default;
                        PromoBase<?> bestPromoToShow = null;
                        if (!highestPrioritizedPromos.isEmpty()) {
                            // Ties are broken uniformly at random, so repeated events can show
                            // different promos of equal priority.
                            bestPromoToShow = highestPrioritizedPromos.get(random.nextInt(highestPrioritizedPromos.size()));
                        }

                        // At most one show task is built per event; without a candidate, only
                        // precache tasks are emitted, and the list may be empty.
                        if (bestPromoToShow != null) {
                            log("Adding show task for promo with name '" + bestPromoToShow.getName() + '\'');
                            HashMap<String, String> params = new HashMap<>();
                            params.put("event_name", promoEvent.name);
                            // event_number is the counter value after this event's increment.
                            params.put("event_number", String.valueOf(((Number) eventCounter.getValue()).intValue()));

                            PromoHandler eventHandler = null;
                            // placement_slug comes from the first rule whose event name equals
                            // this event; when none does, for example after a match through OnDay,
                            // the key is left out.
                            for (PromoHandler handler : bestPromoToShow.getRules()) {
                                if (Intrinsics.areEqual(handler.getEventName(), promoEvent.name)) {
                                    eventHandler = handler;
                                    break;
                                }
                            }
                            if (eventHandler != null) {
                                params.put("placement_slug", eventHandler.getPlacement().getData().placementSlug);
                            }
                            // The show task is appended after all precache tasks.
                            tasks.add(new ShowPromoConsumer<>(PromoControllerImpl.this, bestPromoToShow, params));
                        }

                        Observable tasksObservable = new ObservableJust<>(tasks);
                        // The task list is emitted on the controller's single-thread scheduler;
                        // the flatMap passes no error delay and unbounded concurrency.
                        return tasksObservable.subscribeOn(scheduler);
                    }
                }, false, Integer.MAX_VALUE)
                .map(ConsumersToObservable.INSTANCE);
        logger.verbose("PromoControllerImpl", "onAppActivityResumed");
        // Waits for the first RESUMED state, builds the tasks off the main thread, then runs the
        // resulting Runnable on the main thread. Each saveConfig call makes its own one-shot
        // subscription.
        this.activityStateSubject.filter(ResumedPredicate.INSTANCE).firstElement().observeOn(Schedulers.io()).flatMap(new ActivityStateFlatMapper<>(this, promoTasks)).observeOn(AndroidSchedulers.mainThread()).subscribe(new RunTaskConsumer<>(this));
    }

    @Override
    public Observable<List<PromoBase<?>>> getPromosByType(final String eventName) {
        ObservableOnSubscribe onSubscribe = new ObservableOnSubscribe() {
            @Override
            public final void subscribe(ObservableEmitter emitter) {

                final Iterable<PromoBase<?>> allPromos = PromoControllerImpl.this.promos;

                ArrayList<PromoBase<?>> promosForEvent = new ArrayList<>();

                for (PromoBase<?> promo : allPromos) {
                    List<PromoHandler> rules = promo.getRules();
                    boolean shouldInclude = false;

                    for (PromoHandler rule : rules) {
                        if (Intrinsics.areEqual(rule.getEventName(), eventName)) {
                            shouldInclude = true;
                            break;
                        }
                    }

                    if (shouldInclude) {
                        promosForEvent.add(promo);
                    }
                }

                emitter.onNext(promosForEvent);
            }
        };
        final ObservableCreate promosObservable = new ObservableCreate(onSubscribe);
        return promosObservable;
    }

    public final void log(String message) {
        logger.verbose("PromoControllerImpl", message);
    }

    public final boolean matchesConditions(final PromoBase<?> promo, AnalyticsEvent event) {
        // The rules get the event's own stored counter; a promo without rules never matches, so it
        // can never be chosen to show.
        List<PromoHandler> rules = promo.getRules();
        boolean matches = false;

        if (rules.isEmpty()) {
            return false;
        }

        for (PromoHandler rule : rules) {
            if (rule.matchesEvent(event.name, event.params,
                    ((Number) valueHolderFactory.getValueHolder(event).getValue()).intValue())) {
                matches = true;
                break;
            }
        }

        return matches;
    }

    /**
     * Attaches the registered interceptor for the promo's type only when the promo has none, so
     * the first one attached stays even after savePromo replaces the registration. Both precache
     * and show tasks call this first.
     */
    public static final void setupInterceptor(PromoControllerImpl controller, final PromoBase<?> promo) {
        PromoFlowController interceptor = controller.interceptors.get(promo.getType());
        if (interceptor != null) {
            controller.logger.verbose("PromoControllerImpl", "Found interceptor for promo with name '" + promo.getName() + "' and type '" + promo.getType() + '\'');
            if (promo.interceptor == null) {
                controller.logger.verbose("PromoControllerImpl", "Setup interceptor for promo with name '" + promo.getName() + '\'');
                promo.interceptor = interceptor;
            } else {
                controller.logger.verbose("PromoControllerImpl", "Failed to setup interceptor for promo with name '" + promo.getName() + "'. Promo already has interceptor.");
            }

        } else {
            controller.logger.verbose("PromoControllerImpl", "No registered interceptors for promo with type '" + promo.getType() + '\'');
        }
    }

    /**
     * Frees the showing slot; called on close or failed-show actions, show exceptions and activity
     * destruction.
     */
    public static final void clearShowingPromo(PromoControllerImpl controller) {
        controller.showingPromoName.set(null);
    }

    /**
     * Logs at error level with the throwable's toString appended to the message.
     */
    public static final void logError(PromoControllerImpl controller, String message, Throwable error) {
        controller.logger.error("PromoControllerImpl", message + " Error: " + error);
    }

    public static final void logInfo(PromoControllerImpl controller, String message) {
        controller.logger.verbose("PromoControllerImpl", message);
    }
}
