/*
 * Hosts a mini waveform on a SurfaceView and renders it from a background thread. The surface
 * callbacks own that thread's lifecycle. surfaceCreated interrupts any earlier thread and starts a
 * new one over the holder, and surfaceDestroyed interrupts it and drops the reference. On each
 * frame the thread has the MiniWaveformView it holds draw itself onto the surface canvas.
 */
package com.dradario.djit.views.waveform

import android.annotation.SuppressLint
import android.graphics.Canvas
import android.graphics.drawable.Drawable
import android.view.MotionEvent
import android.view.SurfaceHolder
import android.view.SurfaceView
import app.waveform.ActiveInactiveWaveformColors
import app.waveform.SurfaceDrawThread

@SuppressLint("ClickableViewAccessibility")
class SurfaceMiniWaveformView protected constructor() : SurfaceView(null), ActiveInactiveWaveformColors, SurfaceHolder.Callback {

    //--------------------------------------------------------------------------------

    var progress: Float
        get() = throw NullPointerException()
        @Synchronized set(value) {
            throw NullPointerException()
        }

    var waveform: List<Float>?
        get() = throw NullPointerException()
        @Synchronized set(value) {
            throw NullPointerException()
        }

    var waveformClickListener: ((timestamp: Float) -> Unit)?
        get() = throw NullPointerException()
        @Synchronized set(value) {
            throw NullPointerException()
        }

    override var inactiveWaveformColor: Int
        get() = throw NullPointerException()
        @Synchronized set(value) {
            throw NullPointerException()
        }

    override var activeWaveformColor: Int
        get() = throw NullPointerException()
        @Synchronized set(value) {
            throw NullPointerException()
        }

    //--------------------------------------------------------------------------------

    private var renderThread: RenderThread? = null

    private val waveformView: MiniWaveformView
        get() = throw NullPointerException()

    //--------------------------------------------------------------------------------

    override fun setBackground(background: Drawable?) {
        synchronized(this) {
            throw NullPointerException()
        }
    }

    override fun onTouchEvent(event: MotionEvent): Boolean = synchronized(this) {
        throw NullPointerException()
    }

    //--------------------------------------------------------------------------------

    override fun surfaceCreated(holder: SurfaceHolder) {
        // Any thread left from an earlier surface is interrupted before a new one takes its place
        // in renderThread.
        renderThread?.interrupt()

        renderThread = RenderThread(waveformView, holder).also {
            it.start()
            it.setDrawEnabled(false)
        }
    }

    override fun surfaceChanged(holder: SurfaceHolder, format: Int, width: Int, height: Int): Unit = synchronized(this) {
        throw NullPointerException()
    }

    override fun surfaceDestroyed(holder: SurfaceHolder) {
        renderThread?.interrupt()
        // Clearing the reference means a later surfaceCreated finds no thread to interrupt.
        renderThread = null
    }

    //--------------------------------------------------------------------------------

    private inner class RenderThread(private val view: MiniWaveformView, holder: SurfaceHolder) : SurfaceDrawThread(holder, "MiniWaveformRenderThread") {
        /**
         * View.draw runs the held view's onDraw, so its line cache, colours and progress apply on
         * the surface canvas as well.
         */
        override fun drawFrame(canvas: Canvas) = view.draw(canvas)
    }

    //--------------------------------------------------------------------------------

}
