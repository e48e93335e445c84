package com.dradario.support.faq

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.webkit.JavascriptInterface
import android.webkit.WebView
import android.widget.FrameLayout
import android.widget.ProgressBar
import androidx.appcompat.app.AppCompatActivity
import app.download2.FaqDownloadListener
import app.download2.FaqPageLoader
import app.download2.FaqWebViewClient
import app.download2.FileDownloadTask
import java.io.File

/**
 * Shows the FAQ page given under "http_url": the page is downloaded into the app's files and shown from there; when
 * the download fails, the copy saved last time is shown, else the bundled page. A progress shows until the page loads.
 */
open class BaseFaqActivity : AppCompatActivity() {

    lateinit var jsInterface: FaqJsInterface
        private set

    @SuppressLint("SetJavaScriptEnabled")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val root = FrameLayout(this)
        val webView = WebView(this)
        val progress = ProgressBar(this)
        root.addView(webView, FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT))
        root.addView(progress, FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.CENTER))
        setContentView(root)
        jsInterface = FaqJsInterface(this, progress)
        webView.settings.javaScriptEnabled = true
        webView.webViewClient = FaqWebViewClient(this)
        webView.setDownloadListener(FaqDownloadListener(this))
        webView.addJavascriptInterface(jsInterface, "FaqBridge")
        val filePath = File(filesDir, FAQ_FILE).absolutePath
        // The task reads its arguments as a String array.
        val args: Array<String> = arrayOf(intent.getStringExtra("http_url").orEmpty(), filePath)
        FileDownloadTask(FaqPageLoader(this, webView, filePath)).execute(*args)
    }

    companion object {
        const val FAQ_FILE = "faq/faq.html"
    }
}

/**
 * What the FAQ page tells its screen: once the page has loaded, the progress goes.
 */
class FaqJsInterface(private val activity: AppCompatActivity, private val progress: View) {

    @JavascriptInterface
    fun onPageLoaded() {
        activity.runOnUiThread { progress.visibility = View.GONE }
    }
}
