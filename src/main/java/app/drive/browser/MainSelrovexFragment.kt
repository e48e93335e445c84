/*
 * Hosts a drawer of track sources beside the container R.id.fcvDriveBrowser, where child screens
 * and popups are swapped in under tagged back-stack entries. Child callbacks arrive here and do
 * one of three things: change that child stack, push an event into one of the PublishRelays, or
 * forward the pick, together with the lazily built player, to the Callback found in onAttach.
 * onCreate binds every relay and the injected bindings' features to their consumers. A
 * PublishRelay keeps no value, so anything accepted while nothing is subscribed is lost. The
 * banner subscription follows onResume and onPause, while the bindings' disposables end in
 * onDestroy.
 */
package app.drive.browser

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.commit
import androidx.recyclerview.widget.LinearLayoutManager
import app.ads.advt.manager.SwitchingAdsHelper as AdsHelperInitDecorator
import app.ads.advt.manager.AdsPlacement
import app.promo.config.model.FileSourceType as SelrovexTab
import app.library.storage.model.RawTrackInfo
import app.drive.tracks.TrackSource
import app.login.error.ErrorDialogFragment
import app.track.model2.MixerSource.ControllerSource
import app.premium.trial2.PremiumTrackOfferFragment
import app.rateus.recommend.RecommendRateUsDialogFragment
import dj.catalog.model.CynoMex as SearchTrackInfo
import app.drive.browser.SelrovexEvent.OnTrackSelected
import app.drive.browser.SelrovexEvent as SelectTrackEvent
import app.drive.browser.tabs.TrackActionListener
import app.selrovex.downloadtracks.browser.TrackBrowserFragment
import app.library.track.mapping.LibraryFragment
import app.library.successdialog.DownloadSuccessDialog
import app.library.track.adapter.SelrovexDrawerAdapter
import app.selrovex.rewarded.RewardedDialogFragment
import app.search.ui.SearchFragment
import app.login.ui.TidalTracksFragment
import app.tidal.interneterror.InternetErrorCallback
import app.selrovex.tidal.search.TidalSearchFragment
import app.tidal.subscription.popup.HostKeyArgsSetter
import app.tidal.subscription.popup.TidalSubscriptionDialogFragment
import app.selrovex.web.download.WebPasteState as WebDownloadTrackEvent
import app.selrovex.web.download.WebTracksFragment
import app.tutorial.click.DownloadingWebDialogFragment
import app.survey.SurveyDialogFragment
import tidal.api.model.TidalTrackInfo
import app.academy.practice.BaseFragment
import com.badoo.mvicore.binder.using
import com.facebook.login.t_2
import com.dradario.djit.defaulttrack.data.model.DefaultTrack
import com.jakewharton.rxrelay2.PublishRelay
import dj.mixer.music.pro.sound.effects.R
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import io.reactivex.disposables.Disposables
import io.reactivex.rxkotlin.Observables
import kotlinx.android.synthetic.main.fragment_selrovex_main.view.*
import org.kodein.di.generic.instance

/**
 * Selrovex screen that hosts the drawer and swaps child screens in R.id.fcvDriveBrowser. Each
 * child's callbacks come back here and are turned into relay events for the bindings or passed up
 * to Callback.
 */
class MainSelrovexFragment : BaseFragment(),
    LibraryFragment.Callback,
    TrackBrowserFragment.Callback,
    SearchFragment.Callback,
    TrackActionListener,
    WebTracksFragment.Callback,
    DownloadSuccessDialog.Callback2,
    ErrorDialogFragment.Callback,
    DownloadingWebDialogFragment.Callback,
    RewardedDialogFragment.Callback,
    PremiumTrackOfferFragment.Callback,
    TidalTracksFragment.Callback,
    TidalSearchFragment.Callback,
    InternetErrorCallback,
    TidalSubscriptionDialogFragment.Callback,
    RecommendRateUsDialogFragment.RecommendCallback,
    SurveyDialogFragment.Callback,
    AdsPlacement {

    /**
     * Set in onAttach and lateinit, so any pick or close before attachment throws instead of being
     * dropped.
     */
    lateinit var callback: Callback
    /**
     * Fed by drawer row clicks and by onSwitchDjTracks; onCreate routes it to
     * SelrovexSourceConsumer.
     */
    private val selectTabEvents = PublishRelay.create<SelrovexTab>()
    /**
     * Every track pick becomes an OnTrackSelected here before Callback hears of it; bound to
     * TrackSelectedConsumer.
     */
    private val selectTracksEvents = PublishRelay.create<SelectTrackEvent>()
    /**
     * Only onDismiss feeds this, with the default state, just before the search screen opens.
     */
    private val searchTrackEvents = PublishRelay.create<SelrovexTabState>()
    private val downloadWebEvents = PublishRelay.create<WebDownloadTrackEvent>()
    /**
     * onOfferClick is the only producer; SelrovexEventToWish turns Empty into a wish for
     * promoPremiumPackFeature.
     */
    private val selrovexEvents = PublishRelay.create<MainSelrovexEvent>()
    /**
     * onStart sends Unit on every start, so the survey check runs again each time the fragment
     * starts.
     */
    private val surveyShowEvents = PublishRelay.create<Unit>()
    val adsHelperInitDecorator: AdsHelperInitDecorator by instance()
    /**
     * Each drawer row click yields its tab into selectTabEvents; onViewCreated attaches this
     * adapter to rvSelrovexDrawer.
     */
    @JvmField val adapter = SelrovexDrawerAdapter { selrovexControl ->
        selectTabEvents.accept(selrovexControl.tab)
    }
    /**
     * The injection argument pairs this fragment's lifecycle with player, so the first read of
     * bindings also creates player.
     */
    private val bindings: PlayerFeatureBundle by instance { lifecycle to player }
    /**
     * Created once on first use; the same instance goes out with every pick sent to Callback.
     */
    val player: ControllerSource by lazy { t_2.B(this) }
    /**
     * Starts already disposed so the first subscribeBanner can dispose it without a null check.
     */
    private var bannerDisposable: Disposable = Disposables.disposed()
    override fun getName(): String = "Selrovex"

    override val layoutId = R.layout.fragment_selrovex_main

    /**
     * Hides the banner and opens a browser for the given source in place of the current child,
     * under BROWSER.
     */
    fun onSourceSelected(item: TrackSource) {
        onBannerHidden()
        // Flushing first lets the tag lookup below see transactions that are queued but not yet
        // run.
        childFragmentManager.executePendingTransactions()
        childFragmentManager.commit {
            // commit is inline, so this return leaves the whole method and the started transaction
            // is never committed; a second call while a browser exists opens nothing.
            if (childFragmentManager.findFragmentByTag(BROWSER) != null) return
            val browserFragment = TrackBrowserFragment()
            t_2.N0(browserFragment, item)
            setPrimaryNavigationFragment(browserFragment)
            replace(R.id.fcvDriveBrowser, browserFragment, BROWSER)
            addToBackStack(BROWSER)
        }
    }

    /**
     * For a Tidal pick the selection is recorded by track id with TidalSource before Callback
     * receives the track.
     */
    override fun onTrackSelected(track: TidalTrackInfo, playFirst: Boolean) {
        selectTracksEvents.accept(
            OnTrackSelected(
                trackId = track.id,
                source = SelrovexTab.TidalSource, playNow = playFirst
            )
        )
        emitDownloadWebEvent()
        callback.onTrackPicked(player, track)
    }

    /**
     * Same guarded pattern as onSourceSelected, but opens TidalSearchFragment under TIDAL_SEARCH.
     */
    override fun onLogout() {
        onBannerHidden()
        childFragmentManager.executePendingTransactions()
        childFragmentManager.commit {
            if (childFragmentManager.findFragmentByTag(TIDAL_SEARCH) != null) return
            val searchFragment = TidalSearchFragment()
            setPrimaryNavigationFragment(searchFragment)
            replace(R.id.fcvDriveBrowser, searchFragment, TIDAL_SEARCH)
            addToBackStack(TIDAL_SEARCH)
        }
    }

    /**
     * Goes through replaceWithDialog, so any earlier DIALOG entry is popped first.
     */
    override fun onTracksClosed() {
        replaceWithDialog { DownloadSuccessDialog() }
    }

    override fun onSearchClosed() {
        childFragmentManager.executePendingTransactions()
        // POP_BACK_STACK_INCLUSIVE removes the TIDAL_SEARCH entry and everything above it; the
        // banner hidden on opening is then subscribed again.
        childFragmentManager.popBackStack(TIDAL_SEARCH, FragmentManager.POP_BACK_STACK_INCLUSIVE)
        subscribeBanner()
    }

    override fun onSwitchDjTracks() {
        // Goes through the same relay as a drawer click, so it behaves like tapping that tab.
        selectTabEvents.accept(SelrovexTab.DjItSource)
    }

    override fun onTrackSelected(track: DefaultTrack, playFirst: Boolean) {
        // Before recording the pick, this also emits Empty to the promo feature and pops any
        // REWARDED and SEARCH entries; the track title serves as the id.
        onOfferClick()
        onSearchDismissed()
        selectTracksEvents.accept(
            OnTrackSelected(
                trackId = track.title,
                source = SelrovexTab.DjItSource, playNow = playFirst
            )
        )
        emitDownloadWebEvent()
        callback.onDefaultTrackPicked(player, track)
    }

    override fun onUrlDownloadRequested(url: String, playAfterDownload: Boolean) {
        // The url and play flag travel into the dialog; when it closes, onErrorDismissed only pops
        // the DIALOG entry.
        replaceWithDialog { ErrorDialogFragment.newInstance(url, false, playAfterDownload) }
    }

    override fun onPlayingChanged(track: RawTrackInfo, playAfterDownload: Boolean) {
        selectTracksEvents.accept(
            OnTrackSelected(
                trackId = track.title, playNow = playAfterDownload,
                source = when (track.source.ordinal) {
                    0 -> SelrovexTab.DropboxSource
                    1 -> SelrovexTab.FilesSource
                    else -> SelrovexTab.WebSource
                }
            )
        )
        emitDownloadWebEvent()
        callback.onDownloadedTrackPicked(player, track)
    }

    /**
     * A plain library selection never asks to play right away.
     */
    override fun onTrackSelected(track: RawTrackInfo) = onPlayingChanged(track, false)

    // The library on the tracks pane names the source to sign in to or browse.
    override fun onSignInRequired() {
        // Does nothing when R.id.fcvTracks holds no fragment.
        childFragmentManager.findFragmentById(R.id.fcvTracks)?.let { onSourceSelected(t_2.F(it)) }
    }

    override fun onPasteRequested() {
        replaceWithDialog { DownloadingWebDialogFragment() }
    }

    override fun onAdsClick() {
        onBannerHidden()
        childFragmentManager.executePendingTransactions()
        childFragmentManager.commit {
            if (childFragmentManager.findFragmentByTag(PREMIUM_OFFER) != null) return
            val offerFragment = PremiumTrackOfferFragment()
            setPrimaryNavigationFragment(offerFragment)
            // Uses add rather than replace, so the current child stays in the container beneath
            // the offer.
            add(R.id.fcvDriveBrowser, offerFragment, PREMIUM_OFFER)
            addToBackStack(PREMIUM_OFFER)
        }
    }

    /**
     * If no REWARDED entry is on the stack, the pop removes nothing; the Empty event is still
     * sent.
     */
    override fun onOfferClick() {
        selrovexEvents.accept(MainSelrovexEvent.Empty)
        childFragmentManager.executePendingTransactions()
        childFragmentManager.popBackStack(REWARDED, FragmentManager.POP_BACK_STACK_INCLUSIVE)
    }

    override fun onPremiumRequired() {
        // The key passed to the popup records which screen asked for it; onPremiumRequired and
        // onSearchRequested differ only in that key.
        showTidalSubscriptionFragment("TIDAL_SEARCH_FRAGMENT_KEY")
    }

    override fun onSearchRequested() {
        showTidalSubscriptionFragment("TIDAL_TRACKS_FRAGMENT_KEY")
    }

    /**
     * Called both when the user dismisses search and from the pick handlers, so a pick made from
     * search also closes it and resubscribes the banner.
     */
    override fun onSearchDismissed() {
        childFragmentManager.executePendingTransactions()
        childFragmentManager.popBackStack(SEARCH, FragmentManager.POP_BACK_STACK_INCLUSIVE)
        subscribeBanner()
    }

    /**
     * Every track pick ends by sending Failed, which PopupStateConsumer receives.
     */
    fun emitDownloadWebEvent() {
        downloadWebEvents.accept(WebDownloadTrackEvent.Failed)
    }

    /**
     * Despite its name, this closes: it removes the DIALOG entry so the screen that
     * replaceWithDialog covered comes back.
     */
    private fun showDialog() {
        childFragmentManager.executePendingTransactions()
        childFragmentManager.popBackStack(DIALOG, FragmentManager.POP_BACK_STACK_INCLUSIVE)
    }

    /**
     * The optional error travels with the selection; the item title is used as the id and
     * DjItSource as the source.
     */
    override fun onItemAction(item: SearchTrackInfo, error: String?, playAfter: Boolean) {
        onOfferClick()
        onSearchDismissed()
        selectTracksEvents.accept(
            OnTrackSelected(
                trackId = item.title,
                source = SelrovexTab.DjItSource, playNow = playAfter, error = error
            )
        )
        emitDownloadWebEvent()
        callback.onTidalTrackPicked(player, item)
    }

    override fun onDriveSuccessConfirmed() {
        showDialog()
    }

    override fun onErrorDismissed(playAfterDownload: Boolean) {
        showDialog()
    }

    override fun onCancel() {
        // The web screen is found only by the WEB tag; when it is absent, only the pop below runs.
        val webFragment = childFragmentManager.findFragmentByTag(WEB) as? WebTracksFragment
        webFragment?.events?.accept(WebDownloadTrackEvent.Cleared)
        showDialog()
    }

    override fun onOfferResult(isPopup: Boolean) {
        childFragmentManager.executePendingTransactions()
        childFragmentManager.popBackStack(PREMIUM_OFFER, FragmentManager.POP_BACK_STACK_INCLUSIVE)
        // A popup result also runs onOfferClick, which sends Empty and pops REWARDED.
        if (isPopup) {
            onOfferClick()
        }
        subscribeBanner()
    }

    override fun onBannerShown(banner: View) {
        // Does nothing when the view is gone, for example after onDestroyView.
        view?.findViewById<FrameLayout>(R.id.flSelrovexBanner)?.apply {
            // Clearing first keeps at most one banner in the frame; the new one is centred
            // horizontally and fills the height.
            removeAllViews()
            FrameLayout.LayoutParams(WRAP_CONTENT, MATCH_PARENT).apply {
                gravity = Gravity.CENTER_HORIZONTAL
                addView(banner, this)
            }
        }
    }

    override fun onBannerHidden() {
        view?.findViewById<FrameLayout>(R.id.flSelrovexBanner)?.removeAllViews()
    }

    /**
     * Disposing the previous subscription first leaves only one live at a time.
     */
    private fun subscribeBanner() {
        bannerDisposable.dispose()
        bannerDisposable = bindings.isVisible
            .distinctUntilChanged()
            .subscribe { if (it) adsHelperInitDecorator.setPlacement(this) }
    }

    /**
     * Popping the old DIALOG entry before adding a new one keeps at most one DIALOG entry on the
     * stack. The new fragment has no tag, so it is reached only through the back-stack name, and
     * the factory runs only once the transaction is built.
     */
    private fun replaceWithDialog(fragment: () -> Fragment) {
        childFragmentManager.executePendingTransactions()
        childFragmentManager.popBackStack(DIALOG, FragmentManager.POP_BACK_STACK_INCLUSIVE)
        childFragmentManager.commit {
            replace(R.id.fcvDriveBrowser, fragment())
            addToBackStack(DIALOG)
        }
    }

    override fun onDismiss() {
        onBannerHidden()
        // The default tab state is sent before the transaction, so it goes out even when a search
        // screen already exists and the method returns early.
        searchTrackEvents.accept(SelrovexTabState.SelrovexTabStateDefault)
        childFragmentManager.executePendingTransactions()
        childFragmentManager.commit {
            if (childFragmentManager.findFragmentByTag(SEARCH) != null) return
            val searchFragment = SearchFragment()
            setPrimaryNavigationFragment(searchFragment)
            replace(R.id.fcvDriveBrowser, searchFragment, SEARCH)
            addToBackStack(SEARCH)
        }
    }

    override fun onOpenUrl(url: String) {
        childFragmentManager.executePendingTransactions()
        // The survey entry is closed before the link opens.
        childFragmentManager.popBackStack("TAG_SURVEY", FragmentManager.POP_BACK_STACK_INCLUSIVE)
        // fails fast when the fragment is no longer attached
        requireContext()
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
        t_2.m0(this, intent, null, 2)
    }

    override fun onSurveyClosed() {
        childFragmentManager.executePendingTransactions()
        childFragmentManager.popBackStack("TAG_SURVEY", FragmentManager.POP_BACK_STACK_INCLUSIVE)
    }

    /**
     * Pops the browser pushed by onSourceSelected and resubscribes the banner that method hid.
     */
    override fun closeBrowser() {
        childFragmentManager.executePendingTransactions()
        childFragmentManager.popBackStack(BROWSER, FragmentManager.POP_BACK_STACK_INCLUSIVE)
        subscribeBanner()
    }

    override fun onRecommendRateUsDone() {
        childFragmentManager.executePendingTransactions()
        childFragmentManager.popBackStack("TAG_RECOMMEND_RATE_US", FragmentManager.POP_BACK_STACK_INCLUSIVE)
    }

    /**
     * Removes the popup entry and everything above it on the stack.
     */
    override fun closeTidalSubscriptionPopup() {
        childFragmentManager.popBackStack(
            TIDAL_SUBSCRIPTION_POPUP,
            FragmentManager.POP_BACK_STACK_INCLUSIVE
        )
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        val target = targetFragment
        // target fragment first, then the closest parent fragment, then the context and the activity
        callback = if (target is Callback) {
            target
        } else {
            var parent = parentFragment
            // Walks up the parents until one implements Callback or the top is passed.
            while (parent != null && parent !is Callback) {
                parent = parent.parentFragment
            }
            parent as? Callback
                ?: this.context as? Callback
                ?: activity as? Callback
        } ?: throw IllegalStateException(
            "Can't find Callback in targetFragment, parentFragment or context"
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Reads the lazy delegate once, so the many uses below share one local reference.
        val bindings = bindings
        val drawerItemsView = TrackListConsumer(this)
        val bannerViewVisibility = BannerVisibilityConsumer(this)
        val rewardedPopupNews = RewardedTrackConsumer(this)
        val recommendRateUsPopupNews = RecommendRateConsumer(this)
        val openSurveyDialogConsumer = SurveyDialogConsumer(this)
        // zip pairs the two rate-us streams element by element, waiting for both; the pair goes
        // through AskLaterCheckFunction, errors pass through ErrorRetryConsumer, and the
        // subscription lives in bindings.disposables.
        bindings.disposables.add(
            Observables.zip(
                bindings.askLaterForRateUsRepository.observeNeedToAskRateUs(),
                bindings.askLaterForRateUsRepository.observeAskLaterSession()
            )
                .map(AskLaterCheckFunction(bindings))
                .doOnError(ErrorRetryConsumer(bindings))
                .subscribe(RecommendRateUsConsumer(bindings))
        )
        val binder = bindings.binder
        // combineLatest emits only after all five sources have produced a value, then again each
        // time any one of them changes, and the drawer list is rebuilt from the latest five.
        binder.bind(
            Observable.combineLatest(
                bindings.selectedSelrovexTabFeature,
                bindings.analyzeDropBoxFeature,
                bindings.analyzeLocalFilesFeature,
                bindings.analyzeWebFilesFeature,
                bindings.selrovexEnabledTabsFeature,
                TabItemsCombiner.INSTANCE
            ) to drawerItemsView
        )
        binder.bind(selectTabEvents to SelrovexSourceConsumer(bindings))
        binder.bind(selectTracksEvents to TrackSelectedConsumer(bindings))
        binder.bind(searchTrackEvents to SelrovexSearchConsumer(bindings))
        binder.bind(downloadWebEvents to PopupStateConsumer(bindings))
        // The using mappers turn relay values into feature wishes, so the two relays can drive
        // features directly.
        binder.bind(selrovexEvents to bindings.promoPremiumPackFeature using SelrovexEventToWish)
        binder.bind(surveyShowEvents to bindings.shouldShowSurveyFeature using SurveyShowToWish)
        // Banner, rewarded, rate-us and survey output go through viewBinder, while the relays
        // above go through binder.
        bindings.viewBinder.bind(
            Observable.wrap(bindings.shouldShowBannerViewFeature)
                .map(StateValueMapper.INSTANCE)
                .doOnNext(ValueForwardConsumer(bindings)) to bannerViewVisibility
        )
        bindings.viewBinder.bind(
            Observable.wrap(bindings.getHasPremiumFeature) to RewardedNewsConsumer(rewardedPopupNews)
        )
        bindings.viewBinder.bind(
            bindings.showRewardedPopupFeature.news to rewardedPopupNews using RewardedNewsToPopup
        )
        bindings.viewBinder.bind(bindings.recommendRateUsPopupFeature.news to recommendRateUsPopupNews)
        bindings.viewBinder.bind(
            t_2.j0(
                bindings.shouldShowSurveyFeature.news to openSurveyDialogConsumer using SurveyNewsToDialog(bindings),
                bindings.binder
            )
        )
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A touch listener is set on the root view, which is why the accessibility lint warning is
        // suppressed.
        view.setOnTouchListener(NoOpTouchListener.INSTANCE)
        view.rvSelrovexDrawer.layoutManager = LinearLayoutManager(requireContext())
        view.rvSelrovexDrawer.adapter = adapter
        // The close button reports to Callback; the parent decides what closing means.
        view.btnSelrovexClose.setOnClickListener { callback.onSelrovexClosed() }
    }

    override fun onResume() {
        super.onResume()
        // Pairs with onPause, so the banner placement is only set while the fragment is resumed.
        subscribeBanner()
    }

    override fun onPause() {
        super.onPause()
        bannerDisposable.dispose()
    }

    override fun onDestroy() {
        val bindings = bindings
        // The close is logged only when bindings reports not active; the disposables are released
        // either way, before super.onDestroy.
        if (!bindings.isActive) {
            bindings.selectTrackAnalytics.logSelrovexClose(bindings.player)
        }
        bindings.disposables.dispose()
        super.onDestroy()
    }

    override fun onStart() {
        super.onStart()
        // Fires on every start, so each return to this screen asks the survey feature again.
        surveyShowEvents.accept(Unit)
    }

    /**
     * Opens the subscription popup on top of the current child, unless one with the same tag is
     * already in the manager.
     */
    fun showTidalSubscriptionFragment(hostFragmentKey: String) {
        // Flushing first lets the tag check below see queued transactions.
        childFragmentManager.executePendingTransactions()
        if (childFragmentManager.findFragmentByTag(TIDAL_SUBSCRIPTION_POPUP) == null) {
            childFragmentManager.commit {
                val popup = TidalSubscriptionDialogFragment()
                t_2.b(popup, HostKeyArgsSetter(hostFragmentKey))
                setPrimaryNavigationFragment(popup)
                add(R.id.fcvDriveBrowser, popup, TIDAL_SUBSCRIPTION_POPUP)
                addToBackStack(TIDAL_SUBSCRIPTION_POPUP)
            }
        }
    }

    /**
     * Implemented by the host found in onAttach; each pick method receives the shared player with
     * the chosen track.
     */
    interface Callback {
        fun onSelrovexClosed()
        fun onDefaultTrackPicked(player: ControllerSource, track: DefaultTrack)
        fun onTrackPicked(player: ControllerSource, track: TidalTrackInfo)
        fun onTidalTrackPicked(player: ControllerSource, track: SearchTrackInfo)
        fun onDownloadedTrackPicked(player: ControllerSource, track: RawTrackInfo)
    }

    /**
     * Apart from WEB, each tag names both a fragment and its back-stack entry, so a pop by name
     * removes that screen and everything above it; WEB is only used to look up the web screen.
     */
    companion object {
        const val BROWSER = "TAG_BROWSER"
        const val SEARCH = "TAG_SEARCH"
        const val DIALOG = "TAG_DIALOG"
        const val REWARDED = "TAG_REWARDED"
        const val WEB = "web"
        const val TIDAL_SEARCH = "TAG_TIDAL_SEARCH"
        const val PREMIUM_OFFER = "TAG_PREMIUM_TRACK_OFFER"
        const val TIDAL_SUBSCRIPTION_POPUP = "TAG_TIDAL_SUBSCRIPTION_POPUP"
    }
}
