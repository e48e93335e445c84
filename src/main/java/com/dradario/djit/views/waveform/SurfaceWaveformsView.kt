/*
 * Renders two deck waveforms, A and B, stacked on one SurfaceView from a background thread, and
 * splits touches between them. Before each frame the thread reads each deck's display position
 * from the DeckController and sets it as that waveform's progress. It then draws the background,
 * waveform B at the top and waveform A shifted into the lower half. Touch routing and the waveform
 * getters lock on the view itself.
 */
package com.dradario.djit.views.waveform

import android.annotation.SuppressLint
import android.graphics.Canvas
import android.graphics.drawable.Drawable
import android.view.MotionEvent
import android.view.SurfaceHolder
import android.view.SurfaceView
import androidx.core.graphics.withTranslation
import app.audio2.DeckController
import app.track.model2.ScreenType
import app.waveform.SurfaceDrawThread
import org.kodein.di.AnyKodeinContext
import org.kodein.di.Kodein
import r.a.a.a0_2
import r.a.a.q
import r.a.a.v_2

@SuppressLint("ClickableViewAccessibility")
class SurfaceWaveformsView protected constructor() : SurfaceView(null), SurfaceHolder.Callback, q {

    override val kodein: Kodein get() = throw NullPointerException()
    override val kodeinTrigger: a0_2? get() = null
    override val kodeinContext: v_2<*> get() = AnyKodeinContext

    //--------------------------------------------------------------------------------

    private val audio: DeckController get() = throw NullPointerException()

    //--------------------------------------------------------------------------------

    var waveformsBackground: Drawable? = null
        set(value) {
            field = value
            // Bounds are taken from the view's position only at the moment the drawable is
            // assigned. A null value just clears it.
            value?.setBounds(left, top, right, bottom)
        }

    val waveformA: WaveformView? get() = synchronized(this) { null }

    val waveformB: WaveformView? get() = synchronized(this) { null }

    //--------------------------------------------------------------------------------

    private var renderThread: RenderThread? = null

    //--------------------------------------------------------------------------------

    override fun onTouchEvent(event: MotionEvent): Boolean {
        synchronized(this) {
            when (event.actionMasked) {
                // A new pointer goes to the waveform of the half it lands in
                MotionEvent.ACTION_DOWN, MotionEvent.ACTION_POINTER_DOWN -> {
                    // Example: with a height of 400, a pointer at y 250 goes to A and one at y 200
                    // goes to B, because the midpoint itself counts as the upper half.
                    if (event.getY(event.actionIndex) > height / 2f) {
                        forwardTouch(waveformA, event)
                    } else {
                        forwardTouch(waveformB, event)
                    }
                }
                else -> {
                    // Moves, ups, cancels and pointer-ups go to both waveforms, each as its own
                    // copy.
                    forwardTouch(waveformA, event)
                    forwardTouch(waveformB, event)
                }
            }
        }
        return false
    }

    private fun forwardTouch(target: WaveformView?, event: MotionEvent): Boolean {
        // Each target works on its own copy from MotionEvent.obtain, which is recycled afterwards
        // so the pooled event is handed back.
        val copy = MotionEvent.obtain(event)
        if (target == waveformA) {
            throw NullPointerException()
        }
        if (target == waveformB) {
            throw NullPointerException()
        }
        copy.recycle()
        return false
    }

    //--------------------------------------------------------------------------------

    override fun surfaceCreated(holder: SurfaceHolder) {
        // Any thread from an earlier surface is interrupted before it is replaced.
        renderThread?.interrupt()

        renderThread = RenderThread(waveformA!!, waveformB!!, holder).also {
            it.start()
            it.setDrawEnabled(false)
        }
    }

    override fun surfaceChanged(holder: SurfaceHolder, format: Int, width: Int, height: Int): Unit = synchronized(this) {
        throw NullPointerException()
    }

    override fun surfaceDestroyed(holder: SurfaceHolder) {
        renderThread?.interrupt()
        // Clearing the reference leaves nothing for a later surfaceCreated to interrupt.
        renderThread = null
    }

    //--------------------------------------------------------------------------------

    private inner class RenderThread(
        private val waveformA: WaveformView,
        private val waveformB: WaveformView,
        holder: SurfaceHolder
    ) : SurfaceDrawThread(holder, "WaveformRenderThread") {
        override fun drawFrame(canvas: Canvas) {
            // Positions are read at frame time, so the drawn cursors follow playback without this
            // view being invalidated.
            waveformB.progress = audio.getDisplayPositionPercent(ScreenType.CONTROLLER_B)
            waveformA.progress = audio.getDisplayPositionPercent(ScreenType.CONTROLLER_A)

            // The background goes first so that both waveforms paint over it.
            waveformsBackground?.draw(canvas)
            waveformB.draw(canvas)
            // Waveform A takes the lower half of the surface
            val top = height / 2f
            // withTranslation saves the canvas, shifts it down and restores it afterwards, so A
            // draws with its own top at 0. For example, on an 800 px surface A starts at y 400.
            canvas.withTranslation(y = top) { waveformA.draw(canvas) }
        }
    }

    //--------------------------------------------------------------------------------

}
