/*
 * Routes each incoming AdEvent2 to the attached view, turning load results, clicks, browser,
 * calendar and photo requests into calls on it, and starts coroutines on the delegated scope for
 * the JS and publishing work. The class subscribes itself when it is built, and a view arrives
 * later through onEvent(BannerPresenter). Reset and detachView clear the view, after which the
 * safe calls do nothing.
 */
package ad.events

import a0.a.CoroutineScope
import a0.a.e2.Flow
import kotlinx.coroutines.launch
import app.bus.EventCallback
import app.bus.EventSubscriber as FilteredCollector
import app.jsengine.JsEngine
import app.presenter.MessageListener as LifecycleEventAdapter
import app.mobile.sdk.ad.publisher.EventPublisher
import app.mobile.sdk.emitEvent
import com.hyprmx.android.sdk.core.HyprMXErrors
import com.hyprmx.android.sdk.utility.HyprMXLog

class BannerPresenter2(
    private var view: BannerPresenter?,
    private val placementName: String,
    bannerFlow: Flow<AdEvent2>,
    jsEngine: JsEngine,
    private val coroutineScope: CoroutineScope,
    private val eventPublisher: EventPublisher,
    private val lifecycleEventAdapter: LifecycleEventAdapter,
    private val filteredCollector: FilteredCollector<AdEvent2>,
) : CoroutineScope by coroutineScope, EventPublisher by eventPublisher, LifecycleEventAdapter by lifecycleEventAdapter, FilteredCollector<AdEvent2> by filteredCollector, BannerView2, EventCallback<AdEvent2> {
    /**
     * For the browser, outside-app, calendar and photo events, onAdClicked is called before the
     * action itself.
     */
    private fun handleEvent(event: AdEvent2) {
        when (event) {
            is AdEvent2.LoadAdFailure -> view?.loadAdFailure(HyprMXErrors.NO_FILL)
            is AdEvent2.LoadAdSuccess -> view?.loadAdSuccess()
            is AdEvent2.ShowHyprMXBrowser -> {
                view?.onAdClicked()
                view?.showHyprMXBrowser(placementName, event.baseAdId)
            }
            is AdEvent2.ShowNativeBrowser -> {
                view?.onAdClicked()
                view?.showPlatformBrowser(event.url)
                // launch returns at once, so the platform browser opens without waiting for
                // clearBrowserRequest to be published.
                launch { this@BannerPresenter2.emitEvent("clearBrowserRequest") }
            }
            is AdEvent2.OpenOutsideApplication -> {
                view?.onAdClicked()
                view?.openOutsideApplication(event.url)
            }
            is AdEvent2.AppJsEvent ->
                launch { bannerOnEventContinuation(event) }
            is AdEvent2.ShowCalendarEvent -> {
                view?.onAdClicked()
                view?.createCalendarEvent(event.data)
            }
            is AdEvent2.StorePictureEvent -> {
                view?.onAdClicked()
                // The view is read when the coroutine runs, so a reset in between turns the save
                // into a no-op.
                launch { view?.savePhoto(event.url) }
            }
            is AdEvent2.AdClicked -> view?.onAdClicked()
            is AdEvent2.HyprMXBrowserClosed -> view?.hyprMXBrowserClosed()
            is AdEvent2.DisplayErrorEvent -> {
                HyprMXLog.e("There was an error displaying the ad: ${event.message}")
                // A display error is reported as AD_FAILED_TO_RENDER and is followed by a web view
                // reload.
                view?.loadAdFailure(HyprMXErrors.AD_FAILED_TO_RENDER)
                view?.reloadWebView()
            }
            is AdEvent2.NoOpEvent -> {
                view?.removePresenter()
                view?.reloadWebView()
                // Runs last, so removePresenter and reloadWebView still reach the view before
                // reset sets it to null.
                reset()
            }
        }
    }

    override fun onEvent(event: AdEvent2) {
        handleEvent(event)
    }

    /** Attaches the banner's view. */
    override fun onEvent(payload: BannerPresenter) {
        view = payload
    }

    override fun onReset() = reset()

    override fun reset() {
        filteredCollector.close()
        // The publisher is destroyed in a coroutine, so reset returns before that finishes.
        launch { eventPublisher.destroy() }
        view = null
    }

    override fun detachView(adClosedReason: DetachReason?) {
        view = null
    }

    init {
        // Events can arrive before any view is attached, and those calls are skipped.
        subscribe(this, identifier)
    }
}
