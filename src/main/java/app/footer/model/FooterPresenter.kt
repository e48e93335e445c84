/*
 * Drives a footer view from a FooterUIModel and relays footer taps to the optional URL and
 * navigation presenters. The constructor hands itself to the view through setPresenter before any
 * other view call. It then pushes visibility, height, navigation state, text and colour into the
 * view. Finally it starts separate loads for up to two icons. Those loads run as coroutines on the
 * main dispatcher, under a Job owned by this presenter.
 */
package app.footer.model

import app.ads.android.parseHexColor
import app.utility.ImageCacheManager
import app.utility.Result
import com.hyprmx.android.sdk.footer.FooterContract
import com.hyprmx.android.sdk.utility.HyprMXLog
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class FooterPresenter(
    private val urlPresenter: FooterContract.URLPresenter?,
    private val navigationPresenter: FooterContract.NavigationPresenter?,
    footerUIModel: FooterUIModel,
    private val footerView: FooterContract.View,
    isNavigationEnabled: Boolean,
    private val imageCacheManager: ImageCacheManager
) : CoroutineScope, FooterContract.Presenter {
    /**
     * Declared above the init block so it is already assigned when init calls launch, since
     * property initializers and init blocks run in source order.
     */
    private val coroutineScope = Job()
    /**
     * Each launch resumes on the main thread, so the view calls made after a bitmap arrives also
     * happen there.
     */
    override val coroutineContext: CoroutineContext
        get() = coroutineScope + Dispatchers.Main

    /**
     * Taps are dropped silently when no navigation presenter was supplied.
     */
    override fun didTapBack() {
        navigationPresenter?.didTapBack()
    }

    override fun didTapForward() {
        navigationPresenter?.didTapForward()
    }

    override fun didTapURL(url: String) {
        urlPresenter?.didTapURL(url)
    }

    /**
     * Enabling shows the footer even if it started hidden, while disabling only updates the button
     * state and leaves visibility unchanged.
     */
    override fun enableBackwardNavigation(isEnabled: Boolean) {
        if(isEnabled) {
            footerView.setVisible(true)
        }
        footerView.enableBackNavigation(isEnabled)
    }

    override fun enableForwardNavigation(isEnabled: Boolean) {
        if(isEnabled) {
            footerView.setVisible(true)
        }
        footerView.enableForwardNavigation(isEnabled)
    }

    override fun setVisible(isVisible: Boolean) {
        footerView.setVisible(isVisible)
    }

    /**
     * && binds tighter than ||, so the footer starts visible when the model is not empty and has
     * non-blank text, or whenever image1 is present. For example, DEFAULT with no text and no
     * images starts hidden, and navigation enabling can show it later.
     */
    init {
        footerView.setPresenter(this)

        // If the view is empty, make it invisible.
        // The view will be made visible when the user can navigate.
        footerView.setVisible(
                !footerUIModel.isEmpty &&
                footerUIModel.text?.trim()?.isNotEmpty() == true ||
                footerUIModel.image1 != null
        )

        footerView.setMinimumHeight(footerUIModel.minHeight)
        footerView.enableNavigation(isNavigationEnabled)

        // Whitespace-only text is not set, matching the visibility test above.
        footerUIModel.text?.let {
            if (it.trim().isNotEmpty()) {
                footerView.setText(it)
            }
        }

        footerUIModel.backgroundColor?.let {
            footerView.setBackgroundColor(it.parseHexColor())
        }

        val image1 = footerUIModel.image1
        // A zero or negative width or height skips the load entirely, so icon1 is never set.
        if (image1 != null && image1.height > 0 && image1.width > 0) {
            launch {
                // Suspends until the cache answers, so everything after this may run when the view
                // has already gone away.
                val result = imageCacheManager.retrieveBitmap(image1.portraitUrl)
                // The footer may no longer be attached once the icon has loaded.
                if (footerView.isContextInvalid()) {
                    return@launch
                }
                // Any result other than success only logs, and the icon slot stays empty.
                when (result) {
                    is Result.Success -> {
                        footerView.setIcon1(result.value, image1.width, image1.height, image1.label)
                    }
                    else -> HyprMXLog.e("Unable to load footer icon1.")
                }
            }
        }

        val image2 = footerUIModel.image2
        // Loaded independently of icon1, so either icon may arrive first or fail on its own.
        if (image2 != null && image2.height > 0 && image2.width > 0) {
            launch {
                val result = imageCacheManager.retrieveBitmap(image2.portraitUrl)
                // The footer may no longer be attached once the icon has loaded.
                if (footerView.isContextInvalid()) {
                    return@launch
                }
                when (result) {
                    is Result.Success -> {
                        footerView.setIcon2(result.value, image2.width, image2.height, image2.label)
                    }
                    else -> HyprMXLog.e("Unable to load footer icon2.")
                }
            }
        }
    }
}
