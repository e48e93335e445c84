/*
 * Places a tutorial text bubble, tvTutorialHint, beside an anchor view that may sit anywhere in
 * the window. showHint links the bubble to the vTutorialAnchor child on the hint's gravity side.
 * updateAnchor then measures the real anchor in this view's coordinates, and layoutAnchor sizes
 * and moves vTutorialAnchor over it. While a hint is current, anchor layout changes and this
 * view's own layouts post tasks to the handler, and clearHint unhooks the anchor and hides the
 * bubble.
 */
package com.dradario.djit.views.tutorial

import android.content.Context
import android.graphics.RectF
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import app.ui.tutorial.AnchorParams
import app.ui.tutorial.HintPostTask
import app.ui.tutorial.HintShowTask
import app.ui.tutorial.TutorialHintDrawable
import dj.mixer.music.pro.sound.effects.R
import kotlinx.android.synthetic.main.view_tutorial_hint.view.*
import u.h.c.c

open class BaseHintView @JvmOverloads constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int = 0) : ConstraintLayout(context, attrs, defStyleAttr), View.OnLayoutChangeListener {

    private val arrowDrawable = TutorialHintDrawable( context)
    private val hintPadding: Int = resources.getDimensionPixelSize(R.dimen.tutorialHintPadding)
    private val triangleHeight: Int = resources.getDimensionPixelSize(R.dimen.tutorialHintTriangleHeight)
    private val hintMargin: Int = resources.getDimensionPixelSize(R.dimen.tutorialHintMargin)
    private val constraintSet = c()

    var currentHint: AnchorParams? = null
        private set

    /**
     * Shared by both window-location lookups in updateAnchor; each pair is copied out before the
     * next call overwrites it.
     */
    private val locationBuffer = IntArray(2)
    val anchorRect: RectF = RectF()

    init {
        inflate(getContext(), R.layout.view_tutorial_hint, this)
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        super.onLayout(changed, l, t, r, b)
        // Posting runs HintShowTask after this layout pass returns, and it is posted again after
        // every layout while a hint is current.
        currentHint?.let { handler.post(HintShowTask(this, it)) }
    }

    override fun onLayoutChange(v: View, left: Int, top: Int, right: Int, bottom: Int, oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int) {
        currentHint?.let { handler?.post(HintPostTask(this, it)) }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Pairs with onDetachedFromWindow, so the anchor keeps no listener pointing at this view
        // while it is detached.
        currentHint?.anchorView?.addOnLayoutChangeListener(this)
    }

    override fun onDetachedFromWindow() {
        currentHint?.anchorView?.removeOnLayoutChangeListener(this)
        super.onDetachedFromWindow()
    }

    open fun clearHint() {
        currentHint?.anchorView?.removeOnLayoutChangeListener(this)
        currentHint = null
        anchorRect.set(0f, 0f, 0f, 0f)
        // Shrinks vTutorialAnchor to 0x0 at the origin; layoutAnchor then hides the bubble because
        // currentHint is null.
        layoutAnchor(anchorRect)
    }

    open fun layoutAnchor(anchorRect: RectF) {
        constraintSet.clone(this)
        constraintSet.getConstraint(R.id.vTutorialAnchor).layout.mWidth = anchorRect.width().toInt()
        constraintSet.getConstraint(R.id.vTutorialAnchor).layout.mHeight = anchorRect.height().toInt()
        // Sides: 3 top, 4 bottom, 6 start, 7 end; id 0 is the parent
        constraintSet.connect(R.id.vTutorialAnchor, 6, 0, 6, anchorRect.left.toInt())
        constraintSet.connect(R.id.vTutorialAnchor, 3, 0, 3, anchorRect.top.toInt())
        constraintSet.applyTo(this)
        setConstraintSet(null)
        requestLayout()
        // An anchor not yet measured has zero size, so the bubble stays hidden until updateAnchor
        // finds a real rect.
        tvTutorialHint.visibility = if (currentHint == null || anchorRect.width() == 0f || anchorRect.height() == 0f) View.GONE else View.VISIBLE
    }

    fun updateAnchor(hint: AnchorParams) {
        // Gives the fraction along the bubble's edge where the arrow points, so the arrow meets
        // the anchor's centre under the bias set in showHint. A 200px-tall bubble, a 40px anchor
        // and anchorRatio 0.5 give travel 80, offset 100 and ratio 0.5, while anchorRatio 0 gives
        // 20/200 = 0.1. It reads anchorRect as it stood before this call.
        val anchorRatio: Float = when (hint.gravity) {
            Gravity.START, Gravity.END -> {
                val travelY = (tvTutorialHint.height - anchorRect.height()) * hint.anchorRatio
                val offsetY = travelY + anchorRect.height() / 2
                offsetY / tvTutorialHint.height
            }
            Gravity.TOP, Gravity.BOTTOM -> {
                val travelX = (tvTutorialHint.width - anchorRect.width()) * hint.anchorRatio
                val offsetX = travelX + anchorRect.width() / 2
                offsetX / tvTutorialHint.width
            }
            else -> 0.5f
        }
        arrowDrawable.anchorRatio = anchorRatio
        arrowDrawable.buildPath()
        arrowDrawable.invalidateSelf()

        val anchorView = hint.anchorView
        val offsetX = hint.offsetX
        val newAnchorRect = if (anchorView.width == 0 && anchorView.height == 0) {
            RectF()
        } else {
            anchorView.getLocationInWindow(locationBuffer)
            val left = locationBuffer[0].toFloat()
            val top = locationBuffer[1].toFloat()
            getLocationInWindow(locationBuffer)
            val hintLeft = locationBuffer[0].toFloat()
            val hintTop = locationBuffer[1].toFloat()
            // Subtracting two window positions puts the anchor in this view's space: an anchor at
            // (300, 500) and this view at (0, 100) give left 300 and top 400.
            val relativeLeft = left - hintLeft
            val relativeTop = top - hintTop
            val relativeRight = relativeLeft + anchorView.width
            val relativeBottom = relativeTop + anchorView.height
            val r = RectF(relativeLeft, relativeTop, relativeRight, relativeBottom)
            // A positive offsetX shrinks the rect on all sides, and -8 turns an 80x40 anchor into
            // 96x56.
            r.inset(offsetX, offsetX)
            r
        }
        // Skipping equal rects avoids a requestLayout from layoutAnchor when nothing moved.
        if (newAnchorRect != anchorRect) {
            anchorRect.set(newAnchorRect)
            layoutAnchor(anchorRect)
        }
    }

    open fun showHint(hint: AnchorParams) {
        currentHint?.anchorView?.removeOnLayoutChangeListener(this)
        currentHint = hint
        hint.anchorView.addOnLayoutChangeListener(this)
        constraintSet.clone(this)
        // Clearing all sides and resetting both biases drops every link left by an earlier
        // gravity.
        constraintSet.clear(R.id.tvTutorialHint, 3)
        constraintSet.clear(R.id.tvTutorialHint, 4)
        constraintSet.clear(R.id.tvTutorialHint, 7)
        constraintSet.clear(R.id.tvTutorialHint, 6)
        constraintSet.getConstraint(R.id.tvTutorialHint).layout.horizontalBias = 0.5f
        constraintSet.getConstraint(R.id.tvTutorialHint).layout.verticalBias = 0.5f
        // Centres the bubble on the anchor along the axis of its edge: TOP and BOTTOM link start
        // and end, while START and END link top and bottom.
        when (hint.gravity) {
            Gravity.TOP, Gravity.BOTTOM -> {
                constraintSet.connect(R.id.tvTutorialHint, 6, R.id.vTutorialAnchor, 6)
                constraintSet.connect(R.id.tvTutorialHint, 7, R.id.vTutorialAnchor, 7)
            }
            Gravity.START, Gravity.END -> {
                constraintSet.connect(R.id.tvTutorialHint, 3, R.id.vTutorialAnchor, 3)
                constraintSet.connect(R.id.tvTutorialHint, 4, R.id.vTutorialAnchor, 4)
            }
        }
        // Puts the bubble on the gravity side, hintMargin away; TOP sets the bubble's bottom on
        // the anchor's top.
        when (hint.gravity) {
            Gravity.TOP -> constraintSet.connect(R.id.tvTutorialHint, 4, R.id.vTutorialAnchor, 3, hintMargin)
            Gravity.BOTTOM -> constraintSet.connect(R.id.tvTutorialHint, 3, R.id.vTutorialAnchor, 4, hintMargin)
            Gravity.START -> constraintSet.connect(R.id.tvTutorialHint, 7, R.id.vTutorialAnchor, 6, hintMargin)
            Gravity.END -> constraintSet.connect(R.id.tvTutorialHint, 6, R.id.vTutorialAnchor, 7, hintMargin)
        }
        // anchorRatio then slides the bubble along the anchor, with 0 at one end and 1 at the
        // other.
        when (hint.gravity) {
            Gravity.TOP, Gravity.BOTTOM -> {
                constraintSet.getConstraint(R.id.tvTutorialHint).layout.horizontalBias = hint.anchorRatio
            }
            Gravity.START, Gravity.END -> {
                constraintSet.getConstraint(R.id.tvTutorialHint).layout.verticalBias = hint.anchorRatio
            }
        }
        constraintSet.applyTo(this)
        setConstraintSet(null)
        requestLayout()

        tvTutorialHint.setText(hint.styleRes)
        tvTutorialHint.background = arrowDrawable
        // Extra triangleHeight goes on the side facing the anchor, where the arrow is drawn: END
        // pads the left and BOTTOM pads the top.
        tvTutorialHint.setPadding(
                if (hint.gravity == Gravity.END) hintPadding + triangleHeight else hintPadding,
                if (hint.gravity == Gravity.BOTTOM) hintPadding + triangleHeight else hintPadding,
                if (hint.gravity == Gravity.START) hintPadding + triangleHeight else hintPadding,
                if (hint.gravity == Gravity.TOP) hintPadding + triangleHeight else hintPadding
        )
        // Gravity is set before buildPath so the path is built for the new side.
        arrowDrawable.gravity = hint.gravity
        arrowDrawable.buildPath()
        arrowDrawable.invalidateSelf()
        arrowDrawable.borderEnabled = hint.dismissOnTouch
        vTutorialAnchor.setImageResource(hint.margin)

        updateAnchor(hint)
    }

    companion object {
        /**
         * The placeholder value that the Java helpers of this view read.
         */
        const val NO_VALUE = 0
    }
}
