/*
 * Dims the whole view with a blackout color except for rounded holes, all drawn as one even-odd
 * path. The holes are either the anchor rectangle or the current hint's highlight-view rects. The
 * path is rebuilt after layout when no hint is set, and whenever the anchor rectangle changes;
 * that change also sets up the hint label and fades it in. Down and move touches outside the
 * anchor child view are consumed, and all other events return false.
 */
package com.dradario.djit.views.tutorial

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import dj.mixer.music.pro.sound.effects.R
import tutorial.TutorialBaseView

class TutorialHintView(
    context: Context,
    attrs: AttributeSet?
) : TutorialBaseView(context, attrs, 0) {

    private val blackoutPaint = Paint().apply {
        isAntiAlias = true
        color = ContextCompat.getColor(context, R.color.blackout)
    }

    /**
     * Even-odd fill leaves unpainted any area covered by both a rounded rect and the full-view
     * rect added last, so those areas show through as holes.
     */
    private val highlightPath = Path().apply {
        fillType = Path.FillType.EVEN_ODD
    }

    init {
        // Clears the will-not-draw flag so that onDraw runs and paints the overlay.
        setWillNotDraw(false)
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        canvas.drawPath(highlightPath, blackoutPaint)
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)

        // With no hint only the anchor hole is needed, and the outer rect uses the current width
        // and height, so it is rebuilt after each layout.
        if (currentHint == null) buildHighlightPath(anchorRect)
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        // Only down, move and pointer-down go on to the hit test; up, cancel and any other action
        // return false at once.
        val isMotionEventUpOrMove = when (event.actionMasked) {
            MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_POINTER_DOWN -> {
                true
            }
            else -> false
        }
        if (!isMotionEventUpOrMove) return false

        val anchorView = findViewById<View>(R.id.vTutorialAnchor)

        val x = event.getX(event.actionIndex)
        val y = event.getY(event.actionIndex)

        // return true if touch event outside highlighted area
        return !(x > anchorView.left && x < anchorView.right
                && y > anchorView.top && y < anchorView.bottom)
    }

    override fun onAnchorRectChanged(anchorRect: RectF) {
        // Each highlight view becomes a rect via getViewRect using the hint's highlightRadius, or
        // 0 if it has none; with no hint this is an empty array.
        val excludeRects = currentHint?.highlightViews?.map { view ->
            getViewRect(view, currentHint?.highlightRadius ?: 0f)
        }.orEmpty()
            .toTypedArray()

        buildHighlightPath(anchorRect, *excludeRects)

        setupHintText(anchorRect)

        // The label's alpha is reset to 0 on every call, so it stays hidden unless a hint exists
        // and the anchor has a nonzero width and height. In that case it fades in over 450 ms.
        val isHintVisible = currentHint != null
            && anchorRect.width() != 0f
            && anchorRect.height() != 0f
        findViewById<TextView>(R.id.tvTutorialHint).apply {
            alpha = 0f
            if (isHintVisible) {
                animate().alpha(1f).setDuration(450)
            }
        }
    }

    /**
     * If anchorRect is non-empty and there are no exclude rects, only the anchor becomes a hole.
     * If exclude rects are given, the anchor is ignored and each of them becomes a hole. If both
     * are empty, only the outer rect remains, so everything is dimmed. The corner radius is 0 when
     * there is no hint.
     */
    fun buildHighlightPath(anchorRect: RectF, vararg excludeRects: RectF) {
        highlightPath.reset()
        if (!anchorRect.isEmpty && excludeRects.isEmpty()) {
            highlightPath.addRoundRect(anchorRect, currentHint?.cornerRadius ?: 0f, currentHint?.cornerRadius
                    ?: 0f, Path.Direction.CW)
        } else if (excludeRects.isNotEmpty()) {
            excludeRects.forEach { rect ->
                highlightPath.addRoundRect(rect, currentHint?.cornerRadius
                        ?: 0f, currentHint?.cornerRadius ?: 0f, Path.Direction.CW)
            }
        }
        // Under even-odd, a point inside one exclude rect is crossed twice and stays clear. A
        // point where two exclude rects overlap is crossed three times and is painted again.
        highlightPath.addRect(0f, 0f, width.toFloat(), height.toFloat(), Path.Direction.CW)
    }
}
