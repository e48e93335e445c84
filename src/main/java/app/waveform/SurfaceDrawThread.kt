/*
 * Base drawing thread that locks the surface canvas, has a subclass draw a frame, posts it, and
 * repeats until interrupted. setDrawEnabled pauses and resumes it through a shared monitor.
 */
package app.waveform

import android.graphics.Canvas
import android.view.SurfaceHolder

abstract class SurfaceDrawThread(
    val surfaceHolder: SurfaceHolder,
    name: String
) : Thread(name) {
    private val lock = Object()

    /**
     * Volatile, so the unsynchronized check in run sees changes made under the lock.
     */
    @Volatile
    private var drawEnabled: Boolean = true

    fun setDrawEnabled(isEnabled: Boolean) {
        synchronized(lock) {
            drawEnabled = isEnabled
            if (drawEnabled) {
                lock.notify()
            }
        }
    }

    override fun run() {
        while (!isInterrupted) {
            if (!drawEnabled) {
                // Sleep until drawing is enabled again
                try {
                    synchronized(lock) {
                        // The loop re-checks the flag after spurious wakeups; an interrupt while
                        // paused ends the thread.
                        while (!drawEnabled) {
                            lock.wait()
                        }
                    }
                } catch (e: InterruptedException) {
                    break
                }
            }
            val canvas = surfaceHolder.lockCanvas()
            canvas?.let {
                drawFrame(it)
                try {
                    surfaceHolder.unlockCanvasAndPost(canvas)
                } catch (e: Throwable) {
                }
            }
        }
    }

    abstract fun drawFrame(canvas: Canvas)
}
