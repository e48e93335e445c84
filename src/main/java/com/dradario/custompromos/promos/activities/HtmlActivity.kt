/*
 * Shows a campaign's HTML page in a WebView with JavaScript enabled and a bridge object exposed to
 * page script under the name "Android". onCreate passes the intent and the keys campaignId,
 * htmlUrl and timeoutSeconds to t_2.l0. If it returns true, onCreate wires the WebView, subscribes
 * an HtmlLoadConsumer to dependenciesSubject with the URL, and posts a timeout runnable; otherwise
 * it finishes with MISSING_DATA. Unlike BannerActivity, this setup happens once in onCreate and is
 * torn down only in onDestroy, so the load and the timeout carry on while the activity is stopped.
 */
package com.dradario.custompromos.promos.activities

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.KeyEvent
import android.webkit.JavascriptInterface
import android.webkit.WebView
import app.promo.activity2.ConsumeLongClickListener
import app.promo.activity2.HtmlCloseAction
import app.promo.activity2.HtmlLoadConsumer
import app.promo.activity2.HtmlMissingParamAction
import app.promo.activity2.HtmlPageFinishedClient
import app.promo.activity2.HtmlTimeoutRunnable
import app.promo.action.ActionStrategyRegistry
import com.facebook.login.t_2
import com.dradario.advt.promo.feature.R
import io.reactivex.disposables.Disposable
import java.util.concurrent.TimeUnit

class HtmlActivity : FullscreenOrientatedActivity() {

	companion object {
		@JvmField internal val TAG = HtmlActivity::class.java.simpleName
	}

	private var disposable: Disposable? = null

	private var timeoutHandler: Handler? = null

	private var pendingTimeout: HtmlTimeoutRunnable? = null

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		val isArgumentsValid = t_2.l0(intent, arrayOf("campaignId", "htmlUrl", "timeoutSeconds"), HtmlMissingParamAction.INSTANCE)

		if (isArgumentsValid) {
			setContentView(R.layout.activity_html)
			val webView = findViewById<WebView>(R.id.webView)
			// Long presses are consumed and haptic feedback is turned off, so pressing on the page
			// gives no response.
			webView.setOnLongClickListener(ConsumeLongClickListener.INSTANCE)
			webView.isHapticFeedbackEnabled = false
			val settings = webView.settings
			settings.setJavaScriptEnabled(true)
			webView.addJavascriptInterface(JsBridge(), "Android")
			webView.webViewClient = HtmlPageFinishedClient(this)
			val handler = Handler(Looper.getMainLooper())
			val timeoutRunnable = HtmlTimeoutRunnable(this)
			timeoutHandler = handler
			pendingTimeout = timeoutRunnable

			val htmlUrl = intent.getStringExtra("htmlUrl")
			val timeoutSeconds = intent.getIntExtra("timeoutSeconds", 0)

			disposable = dependenciesSubject.subscribe(HtmlLoadConsumer(this, htmlUrl, handler, timeoutRunnable))
			// A timeoutSeconds of 10 fires the runnable after 10000 ms; when the extra is absent,
			// the delay is 0.
			handler.postDelayed(timeoutRunnable, TimeUnit.SECONDS.toMillis(timeoutSeconds.toLong()))
		} else {
			finishWithResult(MISSING_DATA)
		}
	}

	override fun onDestroy() {
		disposable?.dispose()
		pendingTimeout?.let { timeoutHandler?.removeCallbacks(it) }
		super.onDestroy()
	}

	override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
		// Back steps through web history while possible; otherwise back finishes the activity with
		// result 0.
		return if (keyCode == KeyEvent.KEYCODE_BACK && findViewById<WebView>(R.id.webView).canGoBack()) {
			findViewById<WebView>(R.id.webView).goBack()
			true
		} else {
			// When there is no history, back still reaches super.onKeyDown after finishWithResult
			// has been called.
			if (keyCode == KeyEvent.KEYCODE_BACK) {
				finishWithResult(0)
			}
			super.onKeyDown(keyCode, event)
		}
	}

	override fun onWindowFocusChanged(hasFocus: Boolean) {
		super.onWindowFocusChanged(hasFocus)
		if (hasFocus) {
			t_2.N(this)
		}
	}

	internal inner class JsBridge {
		@JavascriptInterface
		fun clickHandler(source: String) {
			// "action" runs the campaign's strategy with an HtmlCloseAction, "close" finishes with
			// code 0, and any other string is ignored.
			when (source) {
				"action" -> ActionStrategyRegistry.getStrategy(intent.getStringExtra("campaignId")).perform(this@HtmlActivity, HtmlCloseAction(this@HtmlActivity))
				"close" -> finishWithResult(0)
			}
		}
	}
}
