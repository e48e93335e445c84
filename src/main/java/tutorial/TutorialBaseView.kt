package tutorial

import android.content.Context
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import dj.mixer.music.pro.sound.effects.R

/**
 * A tutorial hint over the screen: the vTutorialAnchor placeholder is placed over the hint's anchor
 * view, and the hint text beside it. Subclasses draw around the anchor in onAnchorRectChanged.
 */
open class TutorialBaseView(
    context: Context,
    attrs: AttributeSet?,
    defStyleAttr: Int
) : ConstraintLayout(context, attrs, defStyleAttr), View.OnLayoutChangeListener {

    /**
     * One hint: the view it points at, its text, and the views left uncovered besides the anchor.
     */
    class Hint(
        val anchorView: View,
        val textRes: Int,
        val highlightViews: List<View> = emptyList(),
        val highlightRadius: Float = 0f,
        val cornerRadius: Float = 0f
    )

    var currentHint: Hint? = null
        private set

    /**
     * The anchor's bounds in this view's coordinates; empty while no hint is shown.
     */
    val anchorRect: RectF = RectF()

    private val locationBuffer = IntArray(2)
    private val constraintSet = ConstraintSet()

    init {
        inflate(getContext(), R.layout.view_tutorial_hint, this)
    }

    fun showHint(hint: Hint) {
        // The layout-change listener moves from the previous anchor to the new one, so the hint
        // follows its anchor.
        currentHint?.anchorView?.removeOnLayoutChangeListener(this)
        currentHint = hint
        hint.anchorView.addOnLayoutChangeListener(this)
        updateAnchor()
    }

    fun clearHint() {
        currentHint?.anchorView?.removeOnLayoutChangeListener(this)
        currentHint = null
        updateAnchor()
    }

    override fun onLayoutChange(v: View, left: Int, top: Int, right: Int, bottom: Int, oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int) {
        post { updateAnchor() }
    }

    /**
     * Called whenever the anchor moves, resizes, appears or goes away.
     */
    open fun onAnchorRectChanged(anchorRect: RectF) {
    }

    /**
     * The view's bounds relative to this view, grown by radius on every side; empty for a view
     * that has no size yet.
     */
    fun getViewRect(view: View, radius: Float): RectF {
        if (view.width == 0 && view.height == 0) return RectF()
        view.getLocationInWindow(locationBuffer)
        val left = locationBuffer[0].toFloat()
        val top = locationBuffer[1].toFloat()
        getLocationInWindow(locationBuffer)
        val rect = RectF(left - locationBuffer[0], top - locationBuffer[1], left - locationBuffer[0] + view.width, top - locationBuffer[1] + view.height)
        rect.inset(-radius, -radius)
        return rect
    }

    /**
     * Puts the hint text below the anchor when there is more room below it, else above it.
     */
    fun setupHintText(anchorRect: RectF) {
        val hint = currentHint
        val textView = findViewById<TextView>(R.id.tvTutorialHint)
        if (hint == null || anchorRect.isEmpty) {
            textView.text = null
            return
        }
        textView.setText(hint.textRes)
        constraintSet.clone(this)
        constraintSet.clear(R.id.tvTutorialHint, ConstraintSet.TOP)
        constraintSet.clear(R.id.tvTutorialHint, ConstraintSet.BOTTOM)
        constraintSet.connect(R.id.tvTutorialHint, ConstraintSet.START, R.id.vTutorialAnchor, ConstraintSet.START)
        constraintSet.connect(R.id.tvTutorialHint, ConstraintSet.END, R.id.vTutorialAnchor, ConstraintSet.END)
        if (height - anchorRect.bottom >= anchorRect.top) {
            constraintSet.connect(R.id.tvTutorialHint, ConstraintSet.TOP, R.id.vTutorialAnchor, ConstraintSet.BOTTOM)
        } else {
            constraintSet.connect(R.id.tvTutorialHint, ConstraintSet.BOTTOM, R.id.vTutorialAnchor, ConstraintSet.TOP)
        }
        constraintSet.applyTo(this)
    }

    private fun updateAnchor() {
        val hint = currentHint
        val rect = if (hint == null) RectF() else getViewRect(hint.anchorView, 0f)
        // An unchanged rect is skipped: placing the anchor requests a layout, and each layout of
        // the anchor posts another update.
        if (rect == anchorRect && hint != null) return
        anchorRect.set(rect)
        constraintSet.clone(this)
        constraintSet.constrainWidth(R.id.vTutorialAnchor, rect.width().toInt())
        constraintSet.constrainHeight(R.id.vTutorialAnchor, rect.height().toInt())
        constraintSet.connect(R.id.vTutorialAnchor, ConstraintSet.START, ConstraintSet.PARENT_ID, ConstraintSet.START, rect.left.toInt())
        constraintSet.connect(R.id.vTutorialAnchor, ConstraintSet.TOP, ConstraintSet.PARENT_ID, ConstraintSet.TOP, rect.top.toInt())
        constraintSet.applyTo(this)
        requestLayout()
        onAnchorRectChanged(anchorRect)
    }
}
