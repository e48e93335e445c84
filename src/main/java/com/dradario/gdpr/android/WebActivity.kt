package com.dradario.gdpr.android

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.webkit.CookieManager
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentActivity
import app.consent.ui.MediaUtil
import gdpr.controller.ScreenOrientation
import dj.mixer.music.pro.sound.effects.R

class WebActivity : AppCompatActivity(R.layout.al_gdpr_activity_web) {

    companion object {
        fun createIntent(
            activity: FragmentActivity,
            title: String,
            url: String,
            screenOrientation: ScreenOrientation
        ): Intent {
            return Intent(activity, WebActivity::class.java)
                .putExtra("url", url)
                .putExtra("title", title)
                .apply {
                    MediaUtil.putConsentScreenOrientation(this, screenOrientation)
                }
        }
    }

    @Suppress("DEPRECATION")
    override fun onBackPressed() {
        val webView = findViewById<WebView>(R.id.wv_content)
        // Back first steps through the WebView's page history. The activity closes only when there
        // is no earlier page.
        if (webView.canGoBack()) {
            webView.goBack()
        } else {
            super.onBackPressed()
        }
    }

    @SuppressLint("SetJavaScriptEnabled")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        window?.let {
            MediaUtil.hideUi(it)
        }

        // Immersive flags are reapplied on every system UI visibility change, so the bars hide
        // again after the system shows them.
        @Suppress("DEPRECATION")
        window?.decorView?.setOnSystemUiVisibilityChangeListener {
            window?.let { mWindow ->
                MediaUtil.hideUi(mWindow)
            }
        }

        MediaUtil.setConsentScreenOrientation(this)

        findViewById<ImageView>(R.id.btn_webview_close)?.setOnClickListener {
            finish()
        }

        val url = intent.extras?.getString("url")
        // A missing title extra shows an empty title instead of null.
        findViewById<TextView>(R.id.tv_webview_title)?.text = intent.extras?.getString("title") ?: ""
        val webView = findViewById<WebView>(R.id.wv_content)
        webView.run {
            settings.javaScriptEnabled = true
            settings.builtInZoomControls = true
            settings.displayZoomControls = false
            webViewClient = WebViewClient()
            // CookieManager is process-wide, so accepting cookies here applies to every WebView in
            // the app.
            CookieManager.getInstance().setAcceptCookie(true)
            CookieManager.getInstance().setAcceptThirdPartyCookies(webView, true)
            // A fresh WebView has no history, so the url from the intent is loaded.
            if (!canGoBack()) {
                loadUrl(url)
            }
        }
    }
}
