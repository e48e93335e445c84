/*
 * Countdown display made of two animated text switchers, one for minutes and one for seconds.
 * Elapsed counters are kept as atomic longs and exposed as JvmFields for Java code. init inflates
 * the layout, sets up each switcher and shows timerMaxValueMinutes with zero seconds.
 */
package com.dradario.djit.views.tutorial

import android.content.Context
import android.util.AttributeSet
import android.view.animation.AnimationUtils
import android.widget.TextSwitcher
import androidx.constraintlayout.widget.ConstraintLayout
import app.ui.tutorial.TimerTextViewFactory
import dj.mixer.music.pro.sound.effects.R
import java.util.concurrent.atomic.AtomicLong
import x.a.c0.c
import x.a.e0.a.d

class TimerView constructor(context: Context, attrs: AttributeSet?) : ConstraintLayout(context, attrs, 0) {

    /**
     * Keeps the seconds total in step, so 15 minutes gives 900. The shown text and minutesElapsed
     * are set only in init, so later changes do not refresh them.
     */
    var timerMaxValueMinutes: Long = 15L
        set(value) {
            timerMaxValueSeconds = value * 60
            field = value
        }
    @JvmField var timerMaxValueSeconds: Long = timerMaxValueMinutes * 60
    @JvmField val minutesElapsed = AtomicLong(0L)
    @JvmField val secondsElapsed = AtomicLong(0L)
    @JvmField val totalElapsed = AtomicLong(0L)

    var disposable: c = d.INSTANCE
    @JvmField val minutesSwitcher: TextSwitcher
    @JvmField val secondsSwitcher: TextSwitcher

    init {
        val view = inflate(getContext(), R.layout.view_timer_count_down, this)
        minutesSwitcher = view.findViewById<TextSwitcher>(R.id.tvTimerMinutes)
        // The factory must be set before setText, because a TextSwitcher builds its child views
        // from it.
        setupSwitcher(minutesSwitcher)
        minutesSwitcher.setText(resources.getString(R.string.tutorial_timer_format, timerMaxValueMinutes))
        minutesElapsed.set(timerMaxValueMinutes)
        secondsSwitcher = view.findViewById<TextSwitcher>(R.id.tvTimerSeconds)
        setupSwitcher(secondsSwitcher)
        secondsSwitcher.setText(resources.getString(R.string.tutorial_timer_format, 0))
    }

    private fun setupSwitcher(textSwitcher: TextSwitcher) {
        textSwitcher.setFactory(TimerTextViewFactory(this))
        val animIn = AnimationUtils.loadAnimation(context, R.anim.timer_enter_from_top)
        val animOut = AnimationUtils.loadAnimation(context, R.anim.timer_exit_to_bottom)
        // New digits slide in from the top while old ones leave toward the bottom.
        textSwitcher.inAnimation = animIn
        textSwitcher.outAnimation = animOut
    }

    companion object {
        /**
         * The placeholder value that the Java helpers of this view read.
         */
        const val NO_VALUE = 0
    }
}
