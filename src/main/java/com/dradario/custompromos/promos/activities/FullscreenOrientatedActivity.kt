/*
 * Makes promo screens full screen and sets their orientation. When t_2.T returns false, the title
 * bar is removed and the window is made full screen; t_2.N then runs, and the orientation is
 * locked from the "orientation" extra.
 */
package com.dradario.custompromos.promos.activities

import android.content.pm.ActivityInfo
import android.os.Bundle
import android.view.Window
import android.view.WindowManager
import com.facebook.login.t_2

abstract class FullscreenOrientatedActivity : PromoActivity() {

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		// This runs inside super.onCreate, before subclasses call setContentView, which
		// requestWindowFeature must precede.
		if (!t_2.T(this)) {
			requestWindowFeature(Window.FEATURE_NO_TITLE)
			window?.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN)
			window?.clearFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN)
		}
		t_2.N(this)
		setRequestedOrientation()
	}

	/**
	 * A portrait extra gives sensor portrait; any other value, including the default of -1 when
	 * the extra is absent, gives sensor landscape.
	 */
	private fun setRequestedOrientation() {
		val requestedSystemOrientation =
			if (intent.getIntExtra("orientation", -1) == ActivityInfo.SCREEN_ORIENTATION_PORTRAIT) {
				ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT
			} else {
				ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE
			}
		requestedOrientation = requestedSystemOrientation
	}
}
