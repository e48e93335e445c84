/*
 * Loads the inquiry page in a WebView that fills the screen, with JavaScript on. The page talks
 * back through EmailSentBridge, which gets a FinishMailAction for this activity. Downloads go to
 * MailDownloadListener, which is given the same bridge and the url.
 */
package com.dradario.support.mail

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.appcompat.app.AppCompatActivity
import app.mail.EmailSentBridge
import app.mail.FinishMailAction
import app.mail.MailDownloadListener

/**
 * Shows the support inquiry page given under "http_url"; the page closes the screen once the mail is sent.
 */
open class BaseSendMailActivity : AppCompatActivity() {

    @SuppressLint("SetJavaScriptEnabled")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val url = intent.getStringExtra("http_url")
        // With no url there is nothing to load, so the screen closes before it sets any view.
        if (url == null) {
            finish()
            return
        }
        if (intent.getBooleanExtra("should_hide_system_ui", false)) {
            @Suppress("DEPRECATION")
            window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_HIDE_NAVIGATION or
                View.SYSTEM_UI_FLAG_FULLSCREEN or View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
        }
        val webView = WebView(this)
        setContentView(webView)
        val emailSentBridge = EmailSentBridge(this, FinishMailAction(this))
        webView.settings.javaScriptEnabled = true
        webView.webViewClient = WebViewClient()
        // This comes before loadUrl because WebView exposes such objects only from the next page
        // load.
        webView.addJavascriptInterface(emailSentBridge, "EmailSentBridge")
        webView.setDownloadListener(MailDownloadListener(this, emailSentBridge, url))
        webView.loadUrl(url)
    }
}
