/*
 * Shows academy topics in a RecyclerView and swaps in a selected-topic child fragment when the
 * adapter reports a tap. onCreate logs an open event with the entry point read from the arguments.
 * It then binds feature streams and the two click relays to their consumers through viewBinder.
 * The back arrow and the system back press both emit on exitEvent, which feeds two separate
 * bindings. The banner subscription is renewed in onResume and after popSelectedTopic and dropped
 * in onPause, and onAttach throws if no Callback can be found.
 */
package app.academy.topics

import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.activity.addCallback
import androidx.recyclerview.widget.RecyclerView
import academy.practice.track.CancelFlag as AcademySessionDataHolder
import app.ads.advt.manager.SwitchingAdsHelper as AdsHelperInitDecorator
import app.ads.advt.manager.AdsPlacement
import app.analytics6.PopupEventTracker
import app.dj.mixer.extensions.addArgs
import app.academy.practice.BaseFragment
import academy.selectedtopic.AcademySelectedTopicFragment
import academy.selectedtopic.AddTopicIdArgs
import app.academy.exit.model.AcademyTopicsAdapter
import app.academy.exit.model.AcademyTopicModel as AcademyTopicListItem
import com.badoo.mvicore.binder.using
import com.jakewharton.rxrelay2.PublishRelay
import dj.mixer.music.pro.sound.effects.R
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import io.reactivex.disposables.Disposables
import org.kodein.di.generic.instance

class AcademyTopicsFragment : BaseFragment(), AcademySelectedTopicFragment.Callback2, AdsPlacement {

    interface Callback {

        fun onStateChanged(showTopicsList:Boolean, showTopic:Boolean)
    }

    private val layoutRes = R.layout.fragment_academy_topics

    // The bindings are created with this fragment's lifecycle as argument
    private val bindings: AcademyDependencies by instance { lifecycle }

    /**
     * Receives the tapped topic id and clears the banner. It pops the top child entry and adds a
     * new selected-topic fragment only when none tagged TAG_SELECTED_TOPIC is still present, so
     * repeated taps do not stack copies.
     */
    internal val adapter: AcademyTopicsAdapter = AcademyTopicsAdapter {
        onBannerHidden()
        childFragmentManager.popBackStackImmediate()
        val transaction = childFragmentManager.beginTransaction()
        if (childFragmentManager.findFragmentByTag(TAG_SELECTED_TOPIC) == null) {
            val fragment: AcademySelectedTopicFragment = AcademySelectedTopicFragment().apply {
                addArgs(AddTopicIdArgs(it))
            }
            // As primary navigation fragment, its child back stack gets first claim on back-stack
            // pops.
            transaction.setPrimaryNavigationFragment(fragment)
            transaction.replace(R.id.fcvAcademyScreen, fragment, TAG_SELECTED_TOPIC)
            // Naming the entry with the tag lets popSelectedTopic pop back to it inclusively.
            transaction.addToBackStack(TAG_SELECTED_TOPIC)
            transaction.commit()
        }
    }

    private val academySessionDataHolder: AcademySessionDataHolder by instance()

    val adsHelperInitDecorator: AdsHelperInitDecorator by instance()

    override fun getName(): String = "TopicsList"

    @JvmField var callback: Callback? = null

    override val layoutId get() = layoutRes

    @JvmField internal val goToDeckEvent: PublishRelay<Unit> = PublishRelay.create()
    @JvmField internal val exitEvent : PublishRelay<Unit> = PublishRelay.create()

    /**
     * Starts as an already-disposed handle, so the first dispose call in subscribeBanner does
     * nothing.
     */
    private var bannerSubscription: Disposable = Disposables.disposed()

    /**
     * Does nothing before the view exists. Otherwise it replaces any earlier banner with this one,
     * centred horizontally and stretched to the frame's height.
     */
    override fun onBannerShown(view: View) {
        this.view?.findViewById<FrameLayout>(R.id.flBanner)?.apply {
            removeAllViews()
            val params = FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
            params.gravity = Gravity.CENTER_HORIZONTAL
            addView(view, params)
        }
    }

    override fun onBannerHidden() {
        view?.findViewById<FrameLayout>(R.id.flBanner)?.removeAllViews()
    }

    fun subscribeBanner() {
        // Dropping the previous subscription first means onResume and popSelectedTopic never leave
        // two listeners running.
        bannerSubscription.dispose()
        // With distinctUntilChanged, the placement is set only on the first true or on a
        // false-to-true change. For example, true, true, false, true sets it twice.
        bannerSubscription = bindings.bannerVisibility
            .distinctUntilChanged()
            .subscribe {
                if (it) {
                    adsHelperInitDecorator.setPlacement(this)
                }
            }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Search order is the target fragment, then the nearest ancestor implementing Callback,
        // then the context, then the activity. If none matches, an IllegalStateException is
        // thrown.
        callback = ((targetFragment as? Callback))
            ?: parentFragment.let {
                var partentNew:Fragment? = it

                while (partentNew != null && partentNew !is Callback){
                    partentNew = partentNew.parentFragment
                }

                (partentNew as? Callback)
            }
            ?: ((this.context as? Callback) ?: (activity as? Callback))
                    ?: error("Can't find Callback in targetFragment, parentFragment or context")

        // Registered with this fragment as lifecycle owner, so it is enabled only while the
        // fragment is started. It routes back presses into the same exitEvent as the back arrow.
        requireActivity().onBackPressedDispatcher.addCallback(this){
            exitEvent.accept(Unit)
        }
    }

    /**
     * Pops the top entry immediately, then schedules an inclusive pop up to the TAG_SELECTED_TOPIC
     * entry. Finally it resubscribes the banner that was cleared when the topic opened.
     */
    override fun popSelectedTopic() {
        childFragmentManager.popBackStackImmediate()
        childFragmentManager.popBackStack(TAG_SELECTED_TOPIC, FragmentManager.POP_BACK_STACK_INCLUSIVE)
        subscribeBanner()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        academySessionDataHolder.cancelled = false

        val topicsWatcher = bindModel<List<AcademyTopicListItem>> {
            watch(ListIdentity, callback = TopicsListAction(this@AcademyTopicsFragment))
        }
        val bannerViewVisibility = LoadingEmitter(bindings)
        // A missing or non-EntryPoint value falls back to MENU, but requireArguments still throws
        // when no arguments bundle was set.
        val academyOpenedSource = requireArguments().getSerializable(ACADEMY_OPENED_SOURCE_KEY) as? PopupEventTracker.EntryPoint
            ?: PopupEventTracker.EntryPoint.MENU
        val academyExitButtonConsumer = ExitButtonViewUpdater(this)
        val closeUiEvent = ButtonStateUpdater(this)

        with(bindings) {
            // Used as an expression, so it must cover every EntryPoint constant; adding one breaks
            // compilation here.
            val source = when (academyOpenedSource) {
                PopupEventTracker.EntryPoint.DIALOG -> "popup"
                PopupEventTracker.EntryPoint.MENU -> "menu"
                PopupEventTracker.EntryPoint.PUSH -> "push"
                PopupEventTracker.EntryPoint.START -> "start"
            }
            academyAnalytics.analyst.logEvent("academy_opened", mapOf("source" to source))

            viewBinder.bind(Observable.wrap(getAcademyTopicsFeature).map(TopicItemsMapper.INSTANCE) to topicsWatcher)
            viewBinder.bind(
                Observable.wrap(shouldShowBannerViewFeature)
                    .map(StateValueExtractor.INSTANCE)
                    .doOnNext(BannerVisibilityUpdater(this@AcademyTopicsFragment)) to bannerViewVisibility
            )
            viewBinder.bind(academyStartRepository.exitButtonType.toObservable() to academyExitButtonConsumer)
            viewBinder.bind(goToDeckEvent to GoToDeckTracker(this))
            // Work runs on ioScheduler and results come back on mainScheduler, so
            // ExitActionHandler runs on the main thread.
            viewBinder.bind(
                Observable.wrap(exitEvent)
                    .flatMap(ProgressRefreshMapper(this))
                    .flatMap(ExitCompletionFlow(this))
                    .subscribeOn(ioScheduler)
                    .observeOn(mainScheduler) to ExitActionHandler(this)
            )

            // A second binding on the same relay: PublishRelay hands each exit press to both
            // chains, here passed through MenuVisibilityMapper with the entry point.
            viewBinder.bind(
                Observable.wrap(exitEvent)
                    .flatMap(TopicsRefreshMapper(this)) to closeUiEvent using MenuVisibilityMapper(academyOpenedSource)
            )
        }
    }

    override fun onPause() {
        super.onPause()
        // Paired with onResume so the banner listener is live only while the fragment is resumed.
        bannerSubscription.dispose()
    }

    override fun onResume() {
        super.onResume()
        subscribeBanner()
    }



    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<RecyclerView>(R.id.rvAcademyTopicsList).adapter = adapter
        view.findViewById<ImageView>(R.id.ivAcademyTopicsBack).setOnClickListener {
            exitEvent.accept(Unit)
        }
        view.findViewById<TextView>(R.id.tvGoToDeck).setOnClickListener {
            goToDeckEvent.accept(Unit)
        }
    }



    companion object {
        /**
         * Read in onCreate and written by SourceArgsBinder.
         */
        const val ACADEMY_OPENED_SOURCE_KEY = "ACADEMY_OPENED_SOURCE_KEY"
        private const val TAG_SELECTED_TOPIC = "TAG_SELECTED_TOPIC"
    }


}
