/*
 * Draws a three-second feedback overlay while feedbackDrawable is set. Tinted gradients run along
 * the four edges, and a grid of jittered icon tiles slides downward and fades as time passes from
 * startTimeMillis. Tile positions are rebuilt on every size change from the positive drawable's
 * size, and updateShaders picks the edge tint. onDraw keeps scheduling itself until the slide
 * passes maxFadeHeight, then calls the end listener. Touches are consumed for three seconds after
 * startTimeMillis.
 */
package com.dradario.djit.views.practice

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.Shader
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import androidx.core.content.ContextCompat
import dj.mixer.music.pro.sound.effects.R
import kotlin.random.Random

/**
 * Zero as a colour int is fully transparent, so every gradient fades to nothing at this end.
 */
private const val EMPTY_SHADER_GRADIENT = 0

class AcademyPracticeStepFeedbackView(context: Context, attrs: AttributeSet?) : View(context, attrs, 0) {

    /**
     * A zero-length placeholder gradient that all four edges share until updateShaders runs.
     */
    private var emptyShader = LinearGradient(
        0f, 0f, 0f, 0f,
        EMPTY_SHADER_GRADIENT,
        EMPTY_SHADER_GRADIENT,
        Shader.TileMode.MIRROR
    )

    private var leftShader = emptyShader
    private var topShader = emptyShader
    private var rightShader = emptyShader
    private var bottomShader = emptyShader


    var feedbackDrawable: Drawable? = null
    var startTimeMillis: Long = 0
    val positiveDrawable: Drawable = ContextCompat.getDrawable(context, R.drawable.ic_academy_step_positive_feedback)!!
    val negativeDrawable: Drawable = ContextCompat.getDrawable(context, R.drawable.ic_academy_step_negative_feedback)!!

    private val positiveColor = Color.parseColor("#3002FFF0")
    private val negativeColor = Color.parseColor("#30FF0202")

    private val maxFadeHeight = resources.getDimension(R.dimen._137sdp)

    private val edgeWidth = resources.getDimension(R.dimen._24sdp)

    private val paint = Paint().apply {
        style = Paint.Style.FILL
    }

    // Pairs of x, y coordinates for each tile
    private var tilePositions: IntArray = intArrayOf()

    private var animationEndListener: AnimationEndListener? = null

    fun layoutTiles() {
        val columns = 8

        // Tiles are square with a side of width/8. For example, a width of 800 gives 100.
        val tileSize = width / columns

        val offsetX = (tileSize - positiveDrawable.intrinsicWidth) / 2
        val offsetY = (tileSize - positiveDrawable.intrinsicHeight) / 2
        // The smaller centring offset bounds the random jitter on both axes.
        val offset = minOf(offsetX, offsetY)
        // The extra row covers the leftover height. For example, a height of 450 with 100-pixel
        // tiles gives 5 rows.
        val rows = height / tileSize + 1

        // Tiles are stored in row-major order: tile i has x at 2i and y at 2i+1.
        tilePositions = IntArray(rows * columns * 2)

        for (i in 0 until tilePositions.size / 2) {
            val row = i / columns
            val col = i % columns
            tilePositions[i * 2] = col * tileSize + offsetX + randomOffset(offset)
            tilePositions[i * 2 + 1] = row * tileSize + offsetY + randomOffset(offset)
        }
    }

    /**
     * Returns a uniform integer between -offset and offset, truncated toward zero.
     */
    private fun randomOffset(offset: Int) = ((2.0 * Random.nextDouble() - 1) * offset).toInt()

    /**
     * The tint always sits at the border and fades inward over edgeWidth. Right and bottom use the
     * current width and height, so call this after layout.
     */
    fun updateShaders(isPositive: Boolean) {
        leftShader = LinearGradient(
            0f, 0f, edgeWidth, 0f,
            if (isPositive) positiveColor else negativeColor,
            EMPTY_SHADER_GRADIENT, Shader.TileMode.CLAMP
        )

        topShader = LinearGradient(
            0f, 0f, 0f, edgeWidth,
            if (isPositive) positiveColor else negativeColor,
            EMPTY_SHADER_GRADIENT, Shader.TileMode.CLAMP
        )

        rightShader = LinearGradient(
            width.toFloat() - edgeWidth, 0f, width.toFloat(), 0f,
            EMPTY_SHADER_GRADIENT, if (isPositive) positiveColor else negativeColor,
            Shader.TileMode.CLAMP
        )

        bottomShader = LinearGradient(
            0f, height.toFloat() - edgeWidth, 0f, height.toFloat(),
            EMPTY_SHADER_GRADIENT, if (isPositive) positiveColor else negativeColor, Shader.TileMode.CLAMP
        )
    }

    // Touches are swallowed while the feedback animation is running
    override fun dispatchTouchEvent(event: MotionEvent?): Boolean {
        // With startTimeMillis still 0, the elapsed time is huge, so touches pass through.
        return if (System.currentTimeMillis() - startTimeMillis < 3000L) true else super.dispatchTouchEvent(event)
    }

    override fun onDraw(canvas: Canvas) {
        feedbackDrawable?.let {
            val progress =
                (System.currentTimeMillis() - startTimeMillis).toFloat() / 3000f
            val fadeHeight = (progress * maxFadeHeight).toInt()

            // Returning here also skips invalidate, which ends the self-scheduled redraw loop.
            if (fadeHeight > maxFadeHeight) {
                animationEndListener?.onFeedbackAnimationEnd()
                return
            }

            paint.shader = leftShader
            canvas.drawRect(0f, 0f, edgeWidth, height.toFloat(), paint)

            paint.shader = topShader
            canvas.drawRect(0f, 0f, width.toFloat(), edgeWidth, paint)

            paint.shader = rightShader
            canvas.drawRect(width.toFloat() - edgeWidth, 0f, width.toFloat(), height.toFloat(), paint)

            paint.shader = bottomShader
            canvas.drawRect(0f, height.toFloat() - edgeWidth, width.toFloat(), height.toFloat(), paint)

            for (i in 0 until tilePositions.size / 2) {
                val tileX = tilePositions[i * 2]
                val tileY = tilePositions[i * 2 + 1] + fadeHeight
                // Only tiles whose shifted top lies within [0, maxFadeHeight] are drawn, so the
                // icons stay in a band at the top.
                if (tileY < 0 || tileY > maxFadeHeight) {
                    continue
                }
                // Alpha falls linearly with depth. For example, a tile halfway down maxFadeHeight
                // gets about 128.
                it.alpha = 255 - (tileY * 255 / maxFadeHeight).toInt()
                it.setBounds(tileX, tileY, tileX + it.intrinsicWidth, tileY + it.intrinsicHeight)
                it.draw(canvas)
            }
            // Requesting the next frame keeps the animation tied to wall-clock time.
            invalidate()
        }
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        // Jitter is re-rolled, so tile positions change on every resize.
        layoutTiles()
    }

    fun setOnAnimationEndListener(listener: AnimationEndListener?) {
        this.animationEndListener = listener
    }

    interface AnimationEndListener {
        fun onFeedbackAnimationEnd()
    }


}
