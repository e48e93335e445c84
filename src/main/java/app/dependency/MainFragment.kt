/*
 * Hosts the mixer controller and a queue of start-up screens in one generated FrameLayout, driven
 * by reactive features. onCreate builds an InitialScreenStore and a StartupSequence from the
 * injected OnboardingFeatures. It binds their actions, the welcome login relay and the level
 * choice relay to one WelcomeLoginObserver. The list in screens is the queue: showHeadScreen adds
 * the first state's screen. Each close callback from a screen removes its fragment and shows the
 * next head in the same transaction. Subscription and suggestion screens follow their own
 * features' news rather than the queue.
 */
package app.dependency

import app.promo.rateus.state.RateUsAction
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction
import app.analytics6.PopupEventTracker
import app.beltera.OnboardingState
import app.controller.ControllerFragment
import com.jakewharton.rxrelay2.BehaviorRelay
import android.content.pm.PackageManager
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import app.academy.dj.level.ChooseLevelFragment
import app.academy.level.selection.AppsGalleryFragment
import app.academy.welcome.AcademyWelcomeDialog
import app.beltera.AcademyFeatureHolder
import app.beltera.BelteRaZipper
import app.beltera.InitialScreenAction
import app.beltera.InitialScreenStore
import app.beltera.MarkerStrippingMapper
import app.beltera.OnboardingFeatures
import app.beltera.SessionEventConsumer
import app.ads.check.SpecialAmplitudeEffect
import app.beltera.ReloadScreensMapper
import app.beltera.ScreenListRelayConsumer
import app.beltera.ScreensListMapper
import app.beltera.StartupSequence
import app.news.mapper.EventToEffectMapper
import app.news.mapper.NewsEvent
import app.news.mapper.NewsToEventMapper
import app.news.mapper.ScreenDependencies
import app.onboarding.launch.OnLaunchFragment
import app.onboarding2.ToggleListener
import app.premium.family.UnsubscribeOfferFragment
import app.premium.promo.SubscriptionFragment
import app.premium.restore.PushOfferFragment
import app.premium.subscribe.SpecialOfferFragment
import app.quiz.QuizFragment
import app.splash.subscription.ClosedEventMapper
import app.splash.subscription.SubscriptionBinders
import app.splash.subscription.ViewEvent
import app.splash.subscription.WelcomeNewsMapper
import app.suggestion.SuggestionFragment
import app.tutorial.TutorialFragment
import app.tutorial.ui.TutorialPopupFragment
import app.ui.welcome.WelcomeLoginFragment
import com.badoo.mvicore.binder.using
import com.jakewharton.rxrelay2.PublishRelay
import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.functions.Consumer
import org.kodein.di.AnyKodeinContext
import org.kodein.di.Kodein
import org.kodein.di.KodeinAware
import org.kodein.di.KodeinContext
import org.kodein.di.KodeinTrigger
import org.kodein.di.android.x.closestKodein
import org.kodein.di.generic.instance
import app.consent.support.SupportAction
import app.consent2.ConsentRepository

/**
 * Hosts the mixer's controller and the screens shown over it, each under its own tag.
 */
class MainFragment : Fragment(), KodeinAware, ControllerFragment.Callback, WelcomeLoginFragment.Callback,
    ToggleListener, OnLaunchFragment.Callback, SpecialOfferFragment.Callback, PushOfferFragment.Callback,
    UnsubscribeOfferFragment.Callback, AppsGalleryFragment.Callback, QuizFragment.QuizFragmentCallback,
    ChooseLevelFragment.Callback, AcademyWelcomeDialog.Callback, TutorialPopupFragment.Callback,
    SubscriptionFragment.Callback, SuggestionFragment.Callback, TutorialFragment.Callback {

    /**
     * Implemented by the host context. onAttach casts the context to it, so attaching to any other
     * context throws ClassCastException.
     */
    interface Callback {
        fun onScreensShown()
    }

    /**
     * The host activity's side: c() runs once the first screens are shown.
     */
    interface Callback2 : Callback {
        fun c()

        override fun onScreensShown() = c()
    }

    /**
     * Set in onAttach; reading it before attachment throws UninitializedPropertyAccessException.
     */
    lateinit var callback: Callback

    @JvmField
    var callbackReady = false

    /**
     * The pending start-up states, head first. showHeadScreen shows the first state that has a
     * screen, and closeScreen and replaceScreen drop states as their screens close. An empty list
     * means no screen is queued.
     */
    @JvmField
    internal var screens: List<OnboardingState> = emptyList()

    /**
     * Holds the welcome login answer from onLoginRequested. Being a BehaviorRelay, it replays the
     * latest answer to the reload binding made in onCreate.
     */
    @JvmField
    val welcomeLoginRelay: BehaviorRelay<Boolean> = BehaviorRelay.create()

    /**
     * Kept across recreation, so restored screens find their container again.
     */
    private var containerId = View.NO_ID

    override fun onAttach(context: Context) {
        super.onAttach(context)
        callback = context as Callback
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // A restored fragment reuses the saved id, so child fragments restored by the
        // FragmentManager land in the new FrameLayout. A fresh start generates a new id.
        containerId = savedInstanceState?.getInt(KEY_CONTAINER_ID) ?: View.generateViewId()
        return FrameLayout(inflater.context).apply { id = containerId }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putInt(KEY_CONTAINER_ID, containerId)
    }

    /**
     * Adds the screen only when no child fragment holds the tag, so a screen restored after
     * recreation is not added twice. screen is called only in that case, and the cast throws when
     * it returns something other than a Fragment.
     */
    fun addScreenIfAbsent(transaction: FragmentTransaction, tag: String, screen: () -> Any) {
        if (childFragmentManager.findFragmentByTag(tag) == null) {
            transaction.add(containerId, screen() as Fragment, tag)
        }
    }

    /**
     * Adds unconditionally, unlike addScreenIfAbsent. With addToBackStack, the tag also names the
     * back stack entry, which onSubscriptionResult pops inclusively by that name.
     */
    fun showScreenWithBack(tag: String, addToBackStack: Boolean, screen: () -> Any) {
        childFragmentManager.beginTransaction().apply {
            add(containerId, screen() as Fragment, tag)
            if (addToBackStack) addToBackStack(tag)
        }.commit()
    }

    /**
     * commitNow removes the fragment synchronously, so a lookup right after no longer finds the
     * tag. An absent tag does nothing.
     */
    fun removeFragment(tag: String) {
        val fragment = childFragmentManager.findFragmentByTag(tag) ?: return
        childFragmentManager.beginTransaction().remove(fragment).commitNow()
    }

    /**
     * The academy flag and the entry point's enum name travel as fragment arguments, so the
     * controller still has them after recreation.
     */
    fun addController(transaction: FragmentTransaction, openAcademyScreen: Boolean, academySource: PopupEventTracker.EntryPoint) {
        val controller = ControllerFragment()
        controller.arguments = bundleOf(
            ControllerFragment.OPEN_ACADEMY_SCREEN_KEY to openAcademyScreen,
            ControllerFragment.OPEN_ACADEMY_SOURCE_KEY to academySource.name
        )
        transaction.add(containerId, controller, TAG_CONTROLLER)
        // The mixer's menu, library and panels are closed by the back key through the primary navigation chain.
        transaction.setPrimaryNavigationFragment(controller)
    }

    /**
     * The Kodein of the nearest enclosing context, which the lazy instance delegates below resolve
     * on their first read.
     */
    override val kodein: Kodein by closestKodein()

    override val kodeinContext: KodeinContext<*>
        get() = AnyKodeinContext

    override val kodeinTrigger: KodeinTrigger?
        get() = null

    /**
     * The start-up features, with binders that follow this fragment's lifecycle.
     */
    private val features: OnboardingFeatures by instance<Lifecycle, OnboardingFeatures>(fArg = { lifecycle })

    /**
     * Resolved from this fragment's lifecycle like features. Its openSubscriptionFeature also
     * receives the subscription screen's result in onSubscriptionResult.
     */
    private val subscriptionBinders: SubscriptionBinders by instance<Lifecycle, SubscriptionBinders>(fArg = { lifecycle })

    /**
     * Its openSuggestionFeature receives a new Initial event each time the suggestion screen
     * closes.
     */
    private val suggestionDependencies: ScreenDependencies by instance<Lifecycle, ScreenDependencies>(fArg = { lifecycle })

    /** The consent screens' requests: the privacy settings' contact link, each one opening the support page. */
    private val consentRepository: ConsentRepository by instance()

    /**
     * Emits when the choose-level screen closes, so the academy screens are decided anew.
     */
    private val levelChoiceClosed = PublishRelay.create<Unit>()

    /**
     * Runs the start-up sequence, then opens the welcome login or the first screens over the
     * controller. Each screen that closes makes way for the next one of the list.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The notification id comes from the activity intent's extra and is null when the activity
        // was started without one. The other arguments are the features that decide each screen,
        // plus the install time.
        val store = with(features) {
            InitialScreenStore(
                activity?.intent?.getStringExtra(EXTRA_NOTIFICATION_ID),
                shouldShowOnboardingFeature,
                shouldShowQuizFeature,
                shouldShowTutorialFeature,
                shouldShowOnLaunchFeature,
                shouldShowSpecialOfferFeature,
                getHasPremiumFeature,
                shouldShowAppsGalleryFeature,
                firstInstallTime(),
                scheduleNotificationFeature,
                shouldShowInterstitialOnLaunchFeature,
                shouldShowChooseLevelFeature,
                shouldShowTutorialPopupFeature,
                shouldShowWelcomeAcademyPopupFeature,
                shouldStartAcademyWithTopicsFeature
            )
        }
        // The store built above is passed in as well. The sequence and the later reload through
        // ReloadScreensMapper therefore share one InitialScreenStore.
        val startupSequence = with(features) {
            StartupSequence(
                launchConfigManagerAnalyticsFeature,
                updateDjTracksFeature,
                processOldTracksFeature,
                startInAppFeature,
                openConsentIfNeededFeature,
                shouldShowWelcomeLoginFeature,
                store,
                loginFeature
            )
        }
        // Holds only the two academy features, used to recompute the screens after the level
        // choice closes.
        val academyFeatures = AcademyFeatureHolder(
            features.shouldShowWelcomeAcademyPopupFeature,
            features.shouldStartAcademyWithTopicsFeature
        )
        // A single consumer, built with savedInstanceState and this fragment, takes the actions of
        // all three streams bound below.
        val screenActions = WelcomeLoginObserver(savedInstanceState, this) as Consumer<InitialScreenAction>
        with(features) {
            // The promo library starts once the config is loaded: it opens the promo events' latch,
            // which the config's launch analytics (the sequence's first step) waits for.
            startPromoLibFeature.accept(RateUsAction.InitializeAction)
            // Each consent dialog request becomes SupportAction.ContactClick for the support
            // feature.
            binder.bind(consentRepository.observeConsentDialogRequests().map<SupportAction> { SupportAction.ContactClick } to openingSupportFromConsentFeature)
            // The launch's Amplitude session events (and the first launch's, with the install date).
            binder.bind(specialAmplitudeEventsFeature.news to SessionEventConsumer(this) as Consumer<SpecialAmplitudeEffect>)
            // Sent only after the news binding above, so its consumer is already connected when
            // the feature reacts.
            specialAmplitudeEventsFeature.accept(Unit)
            binder.bind(startupSequence to screenActions)
            // After the welcome login: true waits for the web subscriptions and decides the
            // screens anew, false takes the screens decided during start-up (once: the level choice later puts
            // its screens in the same cache, and they take the choose-level screen's place, not a new mixer's).
            binder.bind(
                welcomeLoginRelay
                    .switchMap { Observable.wrap(ReloadScreensMapper(this, store).apply(it) as ObservableSource<List<OnboardingState>>).take(1) }
                    .map { MarkerStrippingMapper(this).apply(it) as InitialScreenAction } to screenActions
            )
            // Each choose-level close recomputes the academy screens. switchMap drops a
            // recomputation still pending when another close arrives. doOnNext writes the new list
            // into the store before it is mapped to an action.
            binder.bind(
                levelChoiceClosed
                    .switchMap { BelteRaZipper(academyFeatures).apply(it) as ObservableSource<List<OnboardingState>> }
                    .doOnNext(ScreenListRelayConsumer(store) as Consumer<List<OnboardingState>>)
                    .map { ScreensListMapper.instance.apply(it) as InitialScreenAction } to screenActions
            )
        }
        // The subscription feature's news is mapped by WelcomeNewsMapper and handled by a
        // SubscriptionObserver on this fragment.
        with(subscriptionBinders) {
            binder.bind(openSubscriptionFeature.news to SubscriptionObserver(this@MainFragment) as Consumer<Any> using WelcomeNewsMapper)
        }
        with(suggestionDependencies) {
            binder.bind(openSuggestionFeature.news to SuggestionObserver(this@MainFragment) as Consumer<Any> using NewsToEventMapper)
        }
    }

    /**
     * The first install time in milliseconds, or 0 when the package lookup fails.
     */
    private fun firstInstallTime(): Long = try {
        requireContext().packageManager.getPackageInfo(requireContext().packageName, 0).firstInstallTime
    } catch (e: PackageManager.NameNotFoundException) {
        0L
    }

    /**
     * Adds the screen of the first state in screens to the transaction. States without a screen of
     * their own (the academy opened at start) are carried out and passed over.
     */
    fun showHeadScreen(transaction: FragmentTransaction) {
        // Loops so that several states without screens can be passed in one call. It returns after
        // adding one screen, and an empty list adds nothing.
        while (screens.isNotEmpty()) {
            val head = screens.first()
            // Completed has no screen. The academy opens through runOnCommit, so only after this
            // transaction has committed.
            if (head == OnboardingState.Completed) {
                screens = screens.drop(1)
                transaction.runOnCommit { openAcademy(PopupEventTracker.EntryPoint.START) }
                continue
            }
            val screen = screenOf(head)
            // A state with no screen factory is dropped without showing anything.
            if (screen == null) {
                screens = screens.drop(1)
                continue
            }
            // The head stays in screens while it is shown; closeScreen or replaceScreen removes it
            // when its screen closes. Example: [Completed, Loading] drops Completed, schedules the
            // academy and adds the TAG_QUIZ screen, leaving [Loading].
            addScreenIfAbsent(transaction, tagOf(head), screen)
            return
        }
    }

    /**
     * Takes out the screen under tag and shows the head of the screens in its place; state is the
     * one that screen stood for.
     */
    fun replaceScreen(tag: String, state: OnboardingState) {
        // Kotlin's list minus removes the first element equal to state wherever it sits, so the
        // removed state need not be the head.
        screens = screens - state
        childFragmentManager.beginTransaction().apply {
            childFragmentManager.findFragmentByTag(tag)?.let { remove(it) }
            showHeadScreen(this)
        }.commit()
    }

    /**
     * Takes out the screen under tag. When it was the head screen, the next one is shown.
     */
    private fun closeScreen(tag: String) {
        val head = screens.firstOrNull()
        // A tag that is not the head's only removes its fragment, and leaves screens and the shown
        // head as they are.
        if (head == null || tagOf(head) != tag) {
            removeFragment(tag)
            return
        }
        // The head is dropped before showHeadScreen so the next state becomes the head. The
        // removal and the next add commit together in one transaction.
        screens = screens.drop(1)
        childFragmentManager.beginTransaction().apply {
            childFragmentManager.findFragmentByTag(tag)?.let { remove(it) }
            showHeadScreen(this)
        }.commit()
    }

    /**
     * Closes whatever screen the head stands for; nothing happens when screens is empty.
     */
    private fun closeHeadScreen() {
        screens.firstOrNull()?.let { closeScreen(tagOf(it)) }
    }

    /**
     * Returning null means the state has no screen of its own, and showHeadScreen drops it. The
     * three data states pass their fields to their screen factories.
     */
    private fun screenOf(state: OnboardingState): (() -> Any)? = when (state) {
        is OnboardingState.OnboardingVideo -> OnboardingSheetLambda(state.type, state.onboardingModel)
        is OnboardingState.OnboardingInteractive -> ReaskPopupLambda(state.onboardingModel, state.withSound, state.paywallType)
        is OnboardingState.WelcomeAcademy -> ItemFeatureFactory(state.closeTimeout)
        OnboardingState.Idle -> CommentsScreenFactory
        OnboardingState.Dismissed -> EqualizerScreenFactory
        OnboardingState.Closed -> DestroyScreenFactory
        OnboardingState.Skipped -> FeedScreenFactory
        OnboardingState.Shown -> HolderFactory
        OnboardingState.Loading -> PlaylistScreenFactory
        OnboardingState.Started -> ItemFactory
        OnboardingState.Finished -> VisualizerScreenFactory
        else -> null
    }

    /**
     * Each state must map to the same tag that its screen's close callback below passes to
     * closeScreen, or that close takes the not-head path. States without a fixed tag use toString.
     */
    private fun tagOf(state: OnboardingState): String = when (state) {
        is OnboardingState.OnboardingVideo -> TAG_ONBOARDING
        is OnboardingState.OnboardingInteractive -> TAG_INTERACTIVE_ONBOARDING
        is OnboardingState.WelcomeAcademy -> TAG_WELCOME_ACADEMY
        OnboardingState.Idle -> TAG_PUSH_OFFER
        OnboardingState.Dismissed -> TAG_UNSUBSCRIBE_OFFER
        OnboardingState.Closed -> TAG_ON_LAUNCH
        OnboardingState.Skipped -> TAG_SPECIAL_OFFER
        OnboardingState.Shown -> TAG_APPS_GALLERY
        OnboardingState.Loading -> TAG_QUIZ
        OnboardingState.Started -> TAG_CHOOSE_LEVEL
        OnboardingState.Finished -> TAG_TUTORIAL_POPUP
        else -> state.toString()
    }

    /**
     * Does nothing unless a ControllerFragment is present under TAG_CONTROLLER.
     */
    private fun openAcademy(source: PopupEventTracker.EntryPoint) {
        (childFragmentManager.findFragmentByTag(TAG_CONTROLLER) as? ControllerFragment)?.onMenuAction(source)
    }

    /**
     * Feeds welcomeLoginRelay, which triggers the reload binding set up in onCreate.
     */
    override fun onLoginRequested(isRequested: Boolean) {
        welcomeLoginRelay.accept(isRequested)
    }

    /**
     * Any toggle closes the head screen, whichever value it reports.
     */
    override fun onSwitcherToggled(value: Boolean) {
        closeHeadScreen()
    }

    override fun onCloseRequested() {
        closeScreen(TAG_ON_LAUNCH)
    }

    override fun onOfferDismissed() {
        closeScreen(TAG_SPECIAL_OFFER)
    }

    override fun onClose() {
        closeScreen(TAG_PUSH_OFFER)
    }

    override fun onOfferClosed() {
        closeScreen(TAG_UNSUBSCRIBE_OFFER)
    }

    override fun onGalleryClosed() {
        closeScreen(TAG_APPS_GALLERY)
    }

    override fun onQuizFinished() {
        closeScreen(TAG_QUIZ)
    }

    /**
     * The screen is not closed here. The relay recomputes the academy screens, and the resulting
     * action goes to the screen actions consumer.
     */
    override fun onChooseLevelClosed() {
        levelChoiceClosed.accept(Unit)
    }

    /**
     * Unlike onCloseClicked, this also opens the academy through the controller with the DIALOG
     * entry point.
     */
    override fun onStartClicked() {
        closeScreen(TAG_WELCOME_ACADEMY)
        openAcademy(PopupEventTracker.EntryPoint.DIALOG)
    }

    override fun onCloseClicked() {
        closeScreen(TAG_WELCOME_ACADEMY)
    }

    /**
     * The tutorial popup closes; its start button (shouldExit) opens the tutorial with its launch view.
     */
    override fun onExitRequested(shouldExit: Boolean) {
        closeScreen(TAG_TUTORIAL_POPUP)
        if (shouldExit) showTutorial(true)
    }

    /**
     * Opens the guided tutorial over the mixer (once: the popup's start reports twice); openedWithPreLaunch shows its
     * launch view (start or skip) first.
     */
    private fun showTutorial(openedWithPreLaunch: Boolean) {
        // The TAG_TUTORIAL lookup is the guard for the second report. The commitNow below makes
        // the first add visible to it at once.
        if (childFragmentManager.findFragmentByTag(TAG_TUTORIAL) != null) return
        val tutorial = TutorialFragment()
        tutorial.arguments = bundleOf(TutorialFragment.OPENED_WITH_PRE_LAUNCH_ARG to openedWithPreLaunch)
        childFragmentManager.beginTransaction().add(containerId, tutorial, TAG_TUTORIAL).commitNow()
    }

    override fun onTutorialCompleted() {
        removeFragment(TAG_TUTORIAL)
    }

    override fun onSubscriptionResult(success: Boolean) {
        // Pops the subscription entry and everything above it by name, then hands the result to
        // the feature as a closed event.
        childFragmentManager.popBackStack(TAG_SUBSCRIPTION, FragmentManager.POP_BACK_STACK_INCLUSIVE)
        subscriptionBinders.openSubscriptionFeature.accept(ClosedEventMapper(ViewEvent.OnClosed(success)))
    }

    override fun onSuggestionClosed() {
        removeFragment(TAG_SUGGESTION)
        suggestionDependencies.openSuggestionFeature.accept(EventToEffectMapper(NewsEvent.Initial))
    }

    /**
     * The menu's tutorial item: the mixer has closed its menu and reset its loops (tutorialStart); the tutorial starts.
     */
    override fun onControllerClosed() {
        showTutorial(false)
    }

    override fun onAcademyTopicsClosed() {
    }

    /**
     * KEY_CONTAINER_ID is a saved state key and EXTRA_NOTIFICATION_ID an intent extra key. The
     * rest are child fragment tags that the findFragmentByTag lookups above rely on.
     */
    companion object {
        private const val KEY_CONTAINER_ID = "KEY_CONTAINER_ID"
        private const val TAG_CONTROLLER = "TAG_CONTROLLER"
        private const val EXTRA_NOTIFICATION_ID = "idExtra"
        private const val TAG_ONBOARDING = "TAG_ONBOARDING"
        private const val TAG_INTERACTIVE_ONBOARDING = "TAG_INTERACTIVE_ONBOARDING"
        private const val TAG_WELCOME_ACADEMY = "TAG_WELCOME_ACADEMY"
        private const val TAG_PUSH_OFFER = "TAG_PUSH_OFFER"
        private const val TAG_UNSUBSCRIBE_OFFER = "TAG_UNSUBSCRIBE_OFFER"
        private const val TAG_ON_LAUNCH = "TAG_ON_LAUNCH"
        private const val TAG_SPECIAL_OFFER = "TAG_SPECIAL_OFFER"
        private const val TAG_APPS_GALLERY = "TAG_APPS_GALLERY"
        private const val TAG_QUIZ = "TAG_QUIZ"
        private const val TAG_CHOOSE_LEVEL = "TAG_CHOOSE_LEVEL"
        private const val TAG_TUTORIAL_POPUP = "TAG_TUTORIAL_POPUP"
        private const val TAG_SUBSCRIPTION = "TAG_SUBSCRIPTION"
        private const val TAG_SUGGESTION = "TAG_SUGGESTION"
        private const val TAG_TUTORIAL = "TAG_TUTORIAL"
    }
}
