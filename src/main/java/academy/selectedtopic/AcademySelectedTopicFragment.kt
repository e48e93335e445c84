package academy.selectedtopic

import academy.selectedtopic.adapter.AcademyPracticeAdapter
import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import academy.practice.failure.PracticeCompleteFailureFragment
import academy.practice.success.AcademyPracticeSuccessCompleteDialogFragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.commit
import academy.video.lesson.AcademyVideoLessonFragment
import app.academy.practice.BaseFragment
import app.login.error.ErrorDialogFragment
import app.academy.practice2.AcademyPracticeFragment
import app.academy.practicecomplete.PracticeCompleteBaseFragment
import app.academy.practicecomplete.PracticeCompleteBaseFragment.Companion.withResult
import app.ads.advt.manager.AdsPlacement
import app.ads.advt.manager.SwitchingAdsHelper as AdsHelperInitDecorator
import app.practice.model.PracticeTrack
import app.rateus.popup.RateUsDialogFragment
import com.jakewharton.rxrelay2.PublishRelay
import dj.mixer.music.pro.sound.effects.R
import io.reactivex.Observable
import org.kodein.di.direct
import org.kodein.di.generic.instance
import org.kodein.di.generic.kcontext

/**
 * One academy topic: its video lesson (watch, or watch again) and its practices with their stars.
 * A practice, the video lesson, an offline error and the rate-us popup open in fcvAcademyScreen.
 */
class AcademySelectedTopicFragment : BaseFragment(), AdsPlacement, AcademyPracticeFragment.Callback2,
    PracticeCompleteBaseFragment.Callback, AcademyPracticeSuccessCompleteDialogFragment.Callback,
    AcademyVideoLessonFragment.Callback, ErrorDialogFragment.Callback, RateUsDialogFragment.RateUsCallback {

    /**
     * The host (the topics list) that closes this screen.
     */
    interface Callback2 {
        fun popSelectedTopic()
    }

    override val layoutId: Int
        get() = R.layout.fragment_academy_selected_topic

    private lateinit var callback: Callback2

    /**
     * What the user asks of the screen; see StateActionHandler.
     */
    @JvmField
    internal val events = PublishRelay.create<Intent2>()

    @JvmField
    val adsHelperInitDecorator: Lazy<AdsHelperInitDecorator> = lazy { direct.On(kcontext(this)).instance<AdsHelperInitDecorator>() }

    /**
     * Built by DependenciesFactory from this screen's lifecycle and topic.
     */
    private val dependencies: VideoLessonDependencies by instance<Pair<u.q.h, PracticeTrack>, VideoLessonDependencies>(
        fArg = { lifecycle to getTopicId() }
    )

    private val adapter = AcademyPracticeAdapter { practiceId -> events.accept(Intent2.Selected(practiceId)) }

    fun getTopicId(): PracticeTrack = requireArguments().getSerializable(KEY_TOPIC_ID) as PracticeTrack

    override fun getName(): String = "SelectedTopic"

    override fun onBannerShown(banner: View) {
        view?.findViewById<FrameLayout>(R.id.flBanner)?.apply {
            removeAllViews()
            val params = FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT)
            params.gravity = Gravity.CENTER_HORIZONTAL
            addView(banner, params)
        }
    }

    override fun onBannerHidden() {
        view?.findViewById<FrameLayout>(R.id.flBanner)?.removeAllViews()
    }

    fun onCallbackClose() {
        callback.popSelectedTopic()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Target fragment first, then the parent chain, then the hosting context and activity.
        callback = (targetFragment as? Callback2
            ?: generateSequence(parentFragment, Fragment::getParentFragment).firstOrNull { it is Callback2 } as? Callback2
            ?: this.context as? Callback2
            ?: activity as? Callback2)
            ?: error("Can't find Callback in targetFragment, parentFragment or context")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val openPractice = PracticeSelectedNavigator(this)
        val videoText = TopicVideoTextUpdater(this)
        with(dependencies) {
            viewBinder.bind(events to StateActionHandler(this, openPractice))
            viewBinder.bind(events.filter(PlayerStateFilter.INSTANCE).map(PracticeStateCaster.INSTANCE) to StartPracticeHandler(this, openPractice))
            viewBinder.bind(
                Observable.combineLatest(
                    Observable.wrap(getPracticesForTopicFeature),
                    Observable.wrap(getVideoLessonIsWatchedFeature),
                    PracticeListCombiner.INSTANCE
                ).map { it as AcademySelectedTopicViewModel } to io.reactivex.functions.Consumer { model ->
                    adapter.submitList(model.practiceList)
                    videoText(model.isVideoLessonWatched)
                }
            )
            viewBinder.bind(Observable.wrap(getVideoLessonUriFeature.news) to ScreenContentNavigator(this@AcademySelectedTopicFragment))
            viewBinder.bind(
                Observable.wrap(shouldShowBannerViewFeature)
                    .map(VideoLessonMapper.INSTANCE)
                    .doOnNext(BannerVisibilityUpdater(this@AcademySelectedTopicFragment)) to PremiumPromptShower(this@AcademySelectedTopicFragment)
            )
            viewBinder.bind(Observable.wrap(rateUsPopupFeature.news) to RateUsPopupNavigator(this@AcademySelectedTopicFragment))
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<RecyclerView>(R.id.rvAcademySelectedTopicPractices)!!.adapter = adapter
        view.findViewById<View>(R.id.ivAcademySelectedTopicBack)!!.setOnClickListener(ExitClickListener(this))
        view.findViewById<View>(R.id.tvAcademySelectedTopicVideo)!!.setOnClickListener(ReplayClickListener(this))
    }

    /**
     * The practice has ended: its screen gives way to the result popup (passed from 50 points on,
     * as PracticeEventHandler counts a win).
     */
    override fun onPracticeProgressChanged(practiceId: Int, score: Int) {
        childFragmentManager.popBackStack(TAG_PRACTICE_SELECTED, FragmentManager.POP_BACK_STACK_INCLUSIVE)
        val popup = if (score >= 50) AcademyPracticeSuccessCompleteDialogFragment() else PracticeCompleteFailureFragment()
        childFragmentManager.commit {
            replace(R.id.fcvAcademyScreen, popup.withResult(getTopicId(), practiceId, score), TAG_PRACTICE_COMPLETE)
            addToBackStack(TAG_PRACTICE_COMPLETE)
        }
    }

    /**
     * Retry: the popup's practice again.
     */
    override fun onNextPage(practiceId: Int) = openPracticeFromPopup(practiceId)

    /**
     * Closes the result popup.
     */
    override fun onPreviousPage() {
        childFragmentManager.popBackStack(TAG_PRACTICE_COMPLETE, FragmentManager.POP_BACK_STACK_INCLUSIVE)
    }

    /**
     * The next practice, or the one a skip opened.
     */
    override fun onShowResult(practiceId: Int) = openPracticeFromPopup(practiceId)

    /**
     * The topic is done: back to the topics.
     */
    override fun onNextClicked() = onCallbackClose()

    /**
     * The lesson has closed (ended or closed by the user): it counts as watched, and the topic's
     * first practice opens (StateActionHandler's Idle).
     */
    override fun onLessonDismissed() = events.accept(Intent2.Idle)

    /**
     * The offline dialog that a lesson request opened (ScreenContentNavigator) is closed; the topic
     * stays, so the user may try again.
     */
    override fun onErrorDismissed(closeScreen: Boolean) {
        childFragmentManager.popBackStack("TAG_INTERNET_ERROR", FragmentManager.POP_BACK_STACK_INCLUSIVE)
        if (closeScreen) onCallbackClose()
    }

    /** The rate-us popup that RateUsPopupNavigator added is answered (rate or ask later): it closes. */
    override fun onRateUsDone() {
        childFragmentManager.popBackStack("TAG_RATE_US_POPUP", FragmentManager.POP_BACK_STACK_INCLUSIVE)
    }

    private fun openPracticeFromPopup(practiceId: Int) {
        onPreviousPage()
        PracticeSelectedNavigator(this).accept(practiceId)
    }

    companion object {
        const val TAG_PRACTICE_SELECTED = "TAG_PRACTICE_SELECTED"
        const val TAG_PRACTICE_COMPLETE = "TAG_PRACTICE_COMPLETE"
        const val KEY_TOPIC_ID = "topicId"
    }
}
