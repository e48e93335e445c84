/*
 * Draws an endless, scrolling wall of cover bitmaps on a SurfaceView from a dedicated thread. The
 * view reads its direction, drawable name pattern and background color from XML attributes and
 * starts RenderThread when it is constructed. The thread decodes three lists of bitmaps, then
 * blocks until pauseAnimation lets it draw. Surface and window callbacks call pauseAnimation to
 * let frames run and resumeAnimation to make the loop block again, and the two methods together
 * keep the scroll phase across these stops. Interrupting animationThread ends the loop and
 * recycles the bitmaps.
 */
package com.dradario.djit.views

import android.content.Context
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.SurfaceHolder
import android.view.SurfaceView
import androidx.annotation.ColorInt
import dj.mixer.music.pro.sound.effects.R
import java.util.Locale

class AnimatedPackCoversView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null)
    : SurfaceView(context, attrs, 0), SurfaceHolder.Callback {

    private val renderThread: RenderThread

    /** The thread that draws the covers; screens interrupt it when their view goes. */
    val animationThread: Thread
        get() = renderThread
    /**
     * Holds the value returned by resumeAnimation; only its initial 0 reaches RenderThread, as
     * startOffset at construction.
     */
    private var animationTime = 0L
    /**
     * True between surfaceCreated and surfaceDestroyed; pauseRendering checks it so that drawing
     * starts only once a surface exists.
     */
    private var surfaceReady: Boolean = false

    init {
        // Places this surface above other SurfaceViews in the window while it stays behind the
        // window itself.
        setZOrderMediaOverlay(true)
        holder.addCallback(this)

        val verticalDirection: Boolean
        val resPattern: String
        @ColorInt
        val backgroundColor: Int
        if (attrs != null) {
            // Indices 0, 1 and 2 are the background color, the name pattern and the direction
            // flag; recycle must come after the reads.
            resources.obtainAttributes(attrs, R.styleable.AnimatedPackCoversView).apply {
                verticalDirection = getBoolean(2, true)
                resPattern = getString(1) ?: "ic_ob_cover_%d_%d"
                backgroundColor = getColor(0, Color.BLACK)
                recycle()
            }
        } else {
            verticalDirection = true
            resPattern = "ic_ob_cover_%d_%d"
            backgroundColor = Color.BLACK
        }

        // Starting the thread here means decoding begins as soon as the view is built; the thread
        // then waits, because running starts as true.
        renderThread = RenderThread(resources, context.packageName, holder, animationTime, verticalDirection, resPattern, backgroundColor).also {
            it.start()
        }
    }

    /**
     * Sets running, so the render loop blocks at its next wait instead of drawing.
     */
    fun resumeRendering() {
        animationTime = renderThread.resumeAnimation()
    }

    /**
     * Lets the render loop draw. Before the surface exists this does nothing, and surfaceCreated
     * starts the drawing later.
     */
    fun pauseRendering() {
        if (surfaceReady) renderThread.pauseAnimation()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        pauseRendering()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Stops drawing when the view leaves the window; the thread stays alive until it is
        // interrupted.
        resumeRendering()
    }

    override fun surfaceChanged(holder: SurfaceHolder, format: Int, width: Int, height: Int) {
        with(renderThread) {
            // Locks the thread object, as the @Synchronized methods do; run reads and clears the
            // flag at its next frame and recomputes the tile layout.
            synchronized(this) {
                sizeChanged = true
            }
        }
    }

    override fun surfaceCreated(holder: SurfaceHolder) {
        // Starts drawing as soon as the surface exists, without checking surfaceReady.
        renderThread.pauseAnimation()
        surfaceReady = true
    }

    override fun surfaceDestroyed(holder: SurfaceHolder) {
        // Makes the loop block at its next wait, so it locks no more canvases from this surface.
        renderThread.resumeAnimation()
        surfaceReady = false
    }

    /**
     * Owns all drawing state. While running is true the loop waits on lock; while it is false the
     * loop draws frames back to back, with no delay between them.
     */
    private class RenderThread(
            private val resources: Resources,
            private val packageName: String,
            private val surfaceHolder: SurfaceHolder,
            private var startOffset: Long,
            private val verticalDirection: Boolean,
            private val resPattern: String,
            @ColorInt private var backgroundColor: Int
    ) : Thread("AnimatedPackCoversRenderThread") {

        var sizeChanged = false
        var surfaceWidth = 0
        var surfaceHeight = 0
        var tileSize = 0f
        var tileGap = 0f
        var verticalExtent = 0f
        /**
         * One pass through the first list's bitmaps, each counted as a tile plus a gap; the offset
         * sweeps it once every 30 s. Only the extent that matches the direction is set.
         */
        var horizontalExtent = 0f
        /**
         * Base time of the scroll: each frame uses now minus pausedAt as its elapsed time.
         * Example: drawing starts with pausedAt at 1000, resumeAnimation at 8000 stores
         * startOffset 7000, and pauseAnimation at 20000 sets pausedAt to 13000, so the next frame
         * again sees 7000 ms.
         */
        var pausedAt: Long = System.currentTimeMillis() - startOffset
        val paint = Paint()
        val rect = RectF()
        var running = true
        /**
         * The loop waits on this monitor, and only pauseAnimation notifies it.
         */
        val lock = Object()

        init {
            priority = Thread.MAX_PRIORITY
            paint.isAntiAlias = true
        }

        @Synchronized
        fun resumeAnimation(): Long {
            // The loop is already blocking, so the saved elapsed time stays as it is.
            if (running) return startOffset
            else {
                running = true
                startOffset = System.currentTimeMillis() - pausedAt
                return startOffset
            }
        }

        @Synchronized
        fun pauseAnimation() {
            if (!running) return
            pausedAt = System.currentTimeMillis() - startOffset
            running = false
            synchronized(lock) {
                // Wakes the loop if it is inside lock.wait, so frames start at once.
                lock.notify()
            }
        }

        override fun run() {
            val tileRes: List<List<Bitmap>> = loadTilesRes()

            while (!isInterrupted) {
                try {
                    synchronized(lock) {
                        // Checked each frame: while running is true the thread parks here. An
                        // interrupt during the wait ends the loop.
                        if (running) lock.wait()
                    }
                } catch (e: InterruptedException) {
                    break
                }

                if (sizeChanged) {
                    surfaceWidth = surfaceHolder.surfaceFrame.width()
                    surfaceHeight = surfaceHolder.surfaceFrame.height()
                    if (verticalDirection) {
                        // Three lanes fill the width exactly: 0.65·t + t + t + 2·gap = 2.65·t +
                        // 2·gap. For a width of 1000 the gap is 20 and t is 960 / 2.65 ≈ 362.3, so
                        // lane 0 is about 235.5 wide.
                        tileGap = surfaceWidth * 0.02f
                        tileSize = (surfaceWidth - tileGap * 2) / 2.65f
                        horizontalExtent = (tileSize + tileGap) * tileRes[0].size
                    } else {
                        tileGap = surfaceHeight * 0.02f
                        tileSize = (surfaceHeight - tileGap * 2) / 2.65f
                        verticalExtent = (tileSize + tileGap) * tileRes[0].size
                    }
                    sizeChanged = false
                }

                // With no canvas this frame is skipped and the loop goes round again.
                val canvas = surfaceHolder.lockCanvas() ?: continue

                canvas.drawColor(backgroundColor)

                if (verticalDirection) {
                    // Elapsed time modulo 30 s is mapped onto 0..horizontalExtent; 7.5 s into the
                    // cycle with an extent of 1500 gives 375.
                    val offset = (System.currentTimeMillis() - pausedAt) % 30000 / 30000f * horizontalExtent

                    var indexForSizeAdjustment = 0f

                    tileRes.forEachIndexed { iteration, bitmaps ->
                        // Every other column scrolls in the opposite direction
                        val rowOffset = offset * if (iteration % 2 == 0) {
                            1
                        } else {
                            -1
                        }

                        // Lane 0 is narrowed to 0.65 of a tile, and its bitmaps are scaled into
                        // actualTileSize × tileSize.
                        val actualTileSize = if (iteration == 0 || iteration == 3) {
                            tileSize * 0.65f
                        } else {
                            tileSize
                        }
                        // Forward pass: from the lane's offset down past the bottom, cycling
                        // through the bitmaps from index 0. The start lies above the top when the
                        // offset is negative, and the list must not be empty.
                        var y = rowOffset
                        var i = 0
                        while (y < surfaceHeight) {
                            rect.set(indexForSizeAdjustment,
                                    y,
                                    indexForSizeAdjustment + actualTileSize,
                                    y + tileSize)
                            canvas.drawBitmap(bitmaps[i], null, rect, null)

                            y += tileSize + tileGap
                            i++
                            if (i > bitmaps.lastIndex) i = 0
                        }

                        // Backward pass: fills the space above the offset with bitmaps taken from
                        // the end, until a tile lies fully above the top. At offset = extent the
                        // tile at y 0 is bitmaps[0] again, so a lane with as many bitmaps as
                        // tileRes[0] wraps back to offset 0 without a jump.
                        y = rowOffset - (tileSize + tileGap)
                        var j = bitmaps.lastIndex
                        while (y > -tileSize) {
                            rect.set(indexForSizeAdjustment,
                                    y,
                                    indexForSizeAdjustment + actualTileSize,
                                    y + tileSize)
                            canvas.drawBitmap(bitmaps[j], null, rect, null)

                            j--
                            if (j < 0) j = bitmaps.lastIndex
                            y -= tileSize + tileGap
                        }

                        // The next lane starts after this lane's width plus one gap.
                        indexForSizeAdjustment += actualTileSize + tileGap
                    }
                } else {
                    // Same scheme turned sideways: the lanes are rows stacked down the height, the
                    // tiles move along x, and only row 0 is shortened to 0.65.
                    val offset = (System.currentTimeMillis() - pausedAt) % 30000 / 30000f * verticalExtent

                    var indexForSizeAdjustment = 0f

                    tileRes.forEachIndexed { iteration, bitmaps ->
                        // Every other row scrolls in the opposite direction
                        val rowOffset = offset * if (iteration % 2 == 0) {
                            1
                        } else {
                            -1
                        }

                        val actualTileSize = if (iteration == 0) {
                            tileSize * 0.65f
                        } else {
                            tileSize
                        }
                        var x = rowOffset
                        var i = 0
                        while (x < surfaceWidth) {
                            rect.set(x,
                                    indexForSizeAdjustment,
                                    x + tileSize,
                                    indexForSizeAdjustment + actualTileSize)
                            canvas.drawBitmap(bitmaps[i], null, rect, null)

                            x += tileSize + tileGap
                            i++
                            if (i > bitmaps.lastIndex) i = 0
                        }

                        x = rowOffset - (tileSize + tileGap)
                        var j = bitmaps.lastIndex
                        while (x > -tileSize) {
                            rect.set(x,
                                    indexForSizeAdjustment,
                                    x + tileSize,
                                    indexForSizeAdjustment + actualTileSize)
                            canvas.drawBitmap(bitmaps[j], null, rect, null)

                            j--
                            if (j < 0) j = bitmaps.lastIndex
                            x -= tileSize + tileGap
                        }

                        indexForSizeAdjustment += actualTileSize + tileGap
                    }
                }
                try {
                    surfaceHolder.unlockCanvasAndPost(canvas)
                } catch (e: Exception) {
                    // If posting fails the loop ends, and the bitmaps below are recycled.
                    break
                }
            }

            // Recycles all three lists after the loop; nothing uses them once run returns.
            for (i in 0..2) {
                for (bitmap in tileRes[i]) {
                    bitmap.recycle()
                }
            }
        }

        private fun loadTilesRes(): List<List<Bitmap>> {
            // One list per lane, three in all.
            val list = arrayOfNulls<List<Bitmap>?>(3)

            for (i in 0..2) {
                val options = BitmapFactory.Options().apply {
                    // RGB_565 drops alpha and uses two bytes per pixel.
                    inPreferredConfig = Bitmap.Config.RGB_565
                }
                val rows = mutableListOf<Bitmap>()

                var j = 0
                while (true) {
                    // Vertical mode fills list i with names built from (i, j), horizontal mode
                    // from (j, i). With the default pattern, lane 1's third tile is
                    // ic_ob_cover_1_2 vertically and ic_ob_cover_2_1 horizontally. Locale.ENGLISH
                    // keeps the digits ASCII.
                    val currentResName = if (verticalDirection) {
                        resPattern.format(Locale.ENGLISH, i, j)
                    } else {
                        resPattern.format(Locale.ENGLISH, j, i)
                    }
                    val resId = resources.getIdentifier(currentResName,
                            "drawable",
                            packageName)
                    // getIdentifier returns 0 for a missing name, so each list ends at the first
                    // gap in j; a list is empty if its index 0 is missing.
                    if (resId <= 0) break

                    // Only the known cover drawables are decoded; any other id maps to 0
                    val actualResId = when (resId) {
                        R.drawable.ic_ob_cover_0_0 -> R.drawable.ic_ob_cover_0_0
                        R.drawable.ic_ob_cover_0_1 -> R.drawable.ic_ob_cover_0_1
                        R.drawable.ic_ob_cover_0_2 -> R.drawable.ic_ob_cover_0_2

                        R.drawable.ic_ob_cover_0_3 -> R.drawable.ic_ob_cover_0_3
                        R.drawable.ic_ob_cover_1_0 -> R.drawable.ic_ob_cover_1_0
                        R.drawable.ic_ob_cover_1_1 -> R.drawable.ic_ob_cover_1_1

                        R.drawable.ic_ob_cover_1_2 -> R.drawable.ic_ob_cover_1_2
                        R.drawable.ic_ob_cover_1_3 -> R.drawable.ic_ob_cover_1_3
                        R.drawable.ic_ob_cover_2_0 -> R.drawable.ic_ob_cover_2_0

                        R.drawable.ic_ob_cover_2_1 -> R.drawable.ic_ob_cover_2_1
                        R.drawable.ic_ob_cover_2_2 -> R.drawable.ic_ob_cover_2_2
                        R.drawable.ic_ob_cover_2_3 -> R.drawable.ic_ob_cover_2_3

                        else -> 0
                    }
                    rows += BitmapFactory.decodeResource(resources,
                            actualResId,
                            options)

                    j++

                    if (resId <= 0) break
                }

                list[i] = rows
            }

            // The loop fills every slot, so !! cannot fail here.
            return list.map { it!! }
        }
    }
}
