/*
 * Shows a full-screen campaign banner image with a close button and a load timeout. onCreate
 * passes the intent and the keys campaignId, imageUrl and timeoutSeconds to t_2.l0. If it returns
 * true, onCreate wires the image to action code 0 and the close button to code 1; otherwise it
 * finishes with MISSING_DATA. Every onStart starts a new image load and posts a new timeout
 * runnable, and onStop disposes that load and removes that runnable, so each start and stop cycle
 * sets up and tears down its own pair.
 */
package com.dradario.custompromos.promos.activities

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.widget.ImageView
import com.facebook.login.t_2
import com.dradario.advt.promo.feature.R
import app.promo.activity2.BannerImageErrorHandler
import app.promo.activity2.BannerImageShower
import app.promo.activity2.BannerLoadTimeout
import app.promo.activity2.BannerMissingParamAction
import app.promo.activity2.ImageLoadMapper
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit
import unnamed.PromoClickListener

class BannerActivity : FullscreenOrientatedActivity() {

	companion object {
		/**
		 * This is the code for the back key and for image clicks; the close button sends this
		 * value plus one.
		 */
		internal const val DEFAULT_ACTION_CODE = 0
	}

	private var disposable: Disposable? = null

	private var timeoutHandler: Handler? = null

	private var pendingTimeout: Runnable? = null

	public override fun onBackPressed() {
		finishWithResult(DEFAULT_ACTION_CODE)
	}

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		val isArgumentsValid = t_2.l0(intent, arrayOf("campaignId", "imageUrl", "timeoutSeconds"), BannerMissingParamAction(this))

		if (isArgumentsValid) {
			setContentView(R.layout.activity_banner)
			findViewById<ImageView>(R.id.imageView).setOnClickListener(PromoClickListener(DEFAULT_ACTION_CODE, this))
			findViewById<ImageView>(R.id.buttonClose).setOnClickListener(PromoClickListener(DEFAULT_ACTION_CODE + 1, this))
		} else {
			finishWithResult(MISSING_DATA)
		}
	}

	override fun onStart() {
		super.onStart()
		val imageUrl = intent.getStringExtra("imageUrl")
		val timeoutSeconds = intent.getIntExtra("timeoutSeconds", 0)
		val handler = Handler(Looper.getMainLooper())
		val timeoutRunnable = BannerLoadTimeout(this, imageUrl, timeoutSeconds)
		timeoutHandler = handler
		pendingTimeout = timeoutRunnable
		// Each AppDependencies value the subject emits becomes an image-load Single; the load runs
		// on the io scheduler, and its result or error is delivered on the main thread.
		disposable = dependenciesSubject.flatMapSingle(ImageLoadMapper(imageUrl))
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(BannerImageShower(this, handler, timeoutRunnable), BannerImageErrorHandler(this))
		// A timeoutSeconds of 5 posts the runnable after 5000 ms; when the extra is absent it
		// defaults to 0, and the runnable is posted with no delay.
		handler.postDelayed(timeoutRunnable, TimeUnit.SECONDS.toMillis(timeoutSeconds.toLong()))
	}

	override fun onStop() {
		super.onStop()
		disposable?.dispose()
		pendingTimeout?.let { timeoutHandler?.removeCallbacks(it) }
	}

	override fun onWindowFocusChanged(hasFocus: Boolean) {
		super.onWindowFocusChanged(hasFocus)
		if (hasFocus) {
			t_2.N(this)
		}
	}
}
