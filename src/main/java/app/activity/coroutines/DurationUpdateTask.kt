/*
 * Loops every 200 ms until its coroutine is cancelled. Each pass sets the remaining-time text to
 * the player's duration minus its current position. While the X countdown view is attached to a
 * parent, the pass also sets that view's skip text, clickability and visibility from where the
 * player position stands relative to countdown.a.
 */
package app.activity.coroutines

import android.view.View
import com.hyprmx.android.sdk.activity.HyprMXVastViewController
import dj.mixer.music.pro.sound.effects.R

internal suspend fun durationUpdateTask(controller: HyprMXVastViewController) {
    while (true) {
        val timeRemaining = controller.S()
        val remaining = controller.V().duration - controller.V().currentPosition
        // A negative remaining time, such as a position past the duration, leaves the previous
        // text in place.
        if (remaining >= 0) {
            val formattedRemaining = timeRemaining.d.format(remaining)
            timeRemaining.c.text = formattedRemaining
        }
        val showCountdownWithoutAnimation = controller.X

        if (showCountdownWithoutAnimation != null &&
            showCountdownWithoutAnimation.parent != null
        ) {
            val countdown = controller.X
            if (countdown != null) {
                val currentPosition = controller.V().currentPosition
                val timeLeft = controller.V().duration - controller.V().currentPosition
                countdown.b_4.runningOnMainThread()
                countdown.d = currentPosition
                countdown.e = timeLeft
                val untilSkip = countdown.a - currentPosition
                // Example: a = 5000 and position 3200 give untilSkip 1800, which is shown as 2000
                // after rounding up.
                if (untilSkip > 0) {
                    // Round up to the next whole second
                    val formattedUntilSkip = countdown.j.format((untilSkip + 999) / 1000 * 1000)
                    countdown.c.text = countdown.context.getString(R.string.hyprmx_skip_in_time, formattedUntilSkip)
                } else {
                    countdown.c.text = countdown.context.getString(R.string.hyprmx_skip_ad)
                    countdown.isClickable = true
                    // h makes the block below run only once, on the first tick at or past position
                    // a.
                    if (!countdown.h) {
                        countdown.h = true
                        if (countdown.a != 0) {
                            val listener = countdown.f
                            if (listener != null) {
                                (listener as s.p.a.e.a.a0_2).a.S().b(false)
                            }
                        }
                        // i records that the view was already visible when skipping became
                        // possible, and that later keeps the view from being hidden.
                        if (countdown.visibility == View.VISIBLE) {
                            countdown.i = true
                        }
                    }
                }
                val sinceSkipOffset = currentPosition - countdown.a
                // For the first three seconds from position a, the view is forced visible.
                if (sinceSkipOffset in 0..2999) {
                    countdown.visibility = View.VISIBLE
                    countdown.f!!
                }
                // Example: with a = 5000, the view is hidden from position 8001 on, or whenever 1
                // to 999 ms remain, unless i is set; g makes the hide happen once.
                if (currentPosition - countdown.a > 3000 || timeLeft in 1..999) {
                    if (!countdown.g && !countdown.i) {
                        countdown.visibility = View.GONE
                        countdown.f!!
                        countdown.g = true
                    }
                }
            }
        }

        kotlinx.coroutines.delay(200)
    }
}
