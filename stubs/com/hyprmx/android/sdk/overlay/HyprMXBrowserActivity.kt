// Stand-in for HyprMX SDK type com.hyprmx.android.sdk.overlay.HyprMXBrowserActivity (ad service, not rebuilt): the
// browser screen only as far as the in-tree browser presenter needs its view. It joins the presenter of its ad (the
// "baseAdId" extra) as that presenter's BrowserView, hands the share sheet, calendar and outside links to
// BrowserPresenterHost, asks Android (Activity.requestPermissions) for the permissions that the script asks for, and
// passes the answer back to the presenter. It shows no page of its own.
package com.hyprmx.android.sdk.overlay

import android.app.Activity
import android.content.pm.PackageManager
import android.os.Bundle
import app.core2.ConfigDefaults
import overlay.browser.event.ActivityResultHandler
import overlay.browser.event.BrowserPresenter
import overlay.browser.event.BrowserPresenterHost
import overlay.browser.event.BrowserView
import overlay.browser.event.ImageCapturer

open class HyprMXBrowserActivity : Activity(), BrowserView, ActivityResultHandler by ImageCapturer() {

    private val host by lazy { BrowserPresenterHost(this) }
    private var presenter: BrowserPresenter? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val ads = ConfigDefaults.defaultConfig.sdkController?.applicationModule?.permissionHandler?.baseAdModels
        presenter = ads?.get(intent.getStringExtra("baseAdId"))?.also { it.onEvent(this) }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        val granted = grantResults.isNotEmpty() && grantResults.all { it == PackageManager.PERMISSION_GRANTED }
        presenter?.onStateChanged(granted, requestCode)
    }

    override fun setForwardEnabled(enable: Boolean) {}
    override fun setNavigationEnabled(enable: Boolean) {}
    override fun hideLoading() {}
    override fun showLoading() {}
    override fun setTitleText(title: String?) { setTitle(title) }
    override fun setOverlayVisible(isVisible: Boolean) {}

    override fun hyprMXBrowserClosed() = host.hyprMXBrowserClosed()
    override fun openOutsideApplication(url: String) = host.openOutsideApplication(url)
    override fun setOverlayPresented(isPresented: Boolean) = host.setOverlayPresented(isPresented)
    override fun openShareSheet(data: String) = host.openShareSheet(data)
    override fun showHyprMXBrowser(url: String, title: String) = host.showHyprMXBrowser(url, title)
    override fun createCalendarEvent(data: String) = host.createCalendarEvent(data)
    override fun showPlatformBrowser(url: String) = host.showPlatformBrowser(url)
    override suspend fun savePhoto(base64EncodedUrl: String) = host.savePhoto(base64EncodedUrl)
}
