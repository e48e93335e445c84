/*
 * Serves as the base for promo activities. It holds a BehaviorSubject of AppDependencies, which
 * subclasses subscribe to, and a set of activity-result listeners. Because the subject replays its
 * latest value, a subscriber added after dependencies were pushed still receives them.
 * finishWithResult ends the screen with RESULT_OK and stores the promo action code in the extras
 * under ACTION_RESULT_KEY.
 */
package com.dradario.custompromos.promos.activities

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import app.lifecycle.ActivityResultHook
import app.promo.dependencies.app.AppDependencies
import io.reactivex.subjects.BehaviorSubject

abstract class PromoActivity : AppCompatActivity(), ActivityResultHook {

	companion object {
		const val ACTION_RESULT_KEY = "PromoActivity.Result"
		/**
		 * This action code is sent when t_2.l0 rejects the intent's extras.
		 */
		const val MISSING_DATA = 5567
	}

	@JvmField internal val dependenciesSubject = BehaviorSubject.create<AppDependencies>()
	private val listeners = mutableSetOf<ActivityResultHook.ActivityResultListener>()

	override fun addActivityResultListener(listener: ActivityResultHook.ActivityResultListener) {
		listeners.add(listener)
	}

	override fun removeActivityResultListener(listener: ActivityResultHook.ActivityResultListener) {
		listeners.remove(listener)
	}

	/**
	 * The result is always RESULT_OK, so callers tell outcomes apart by the code alone, such as 0,
	 * 1 or MISSING_DATA.
	 */
	fun finishWithResult(promoActionCode: Int) {
		val b = Bundle()
		b.putInt(ACTION_RESULT_KEY, promoActionCode)
		setResult(Activity.RESULT_OK, Intent().putExtras(b))
		finish()
	}

	override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
		super.onActivityResult(requestCode, resultCode, data)
		// Every result goes to all registered listeners; the set ignores duplicate registrations.
		// A listener that handles its result removes itself, so the loop runs over a copy.
		listeners.toList().forEach { it.onActivityResult(requestCode, resultCode, data) }
	}
}
