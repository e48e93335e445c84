/*
 * Shows one topic on the academy path, reading its number, icon, description, status and connector
 * style once from XML attributes in init. setState then restyles the row for PASSED, SELECTED or
 * LOCKED, and init applies the initial LOCKED state. Holder clicks go through
 * onHolderClickListener, which may be assigned after construction because the click lambda reads
 * it only when tapped.
 */
package com.dradario.djit.views.practice

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import dj.mixer.music.pro.sound.effects.R
import qd.setClick
import wa0.AcademyTopicAttrs
import zx.LineType
import zx.StepState

class AcademyTopicView(
    context: Context, attrs: AttributeSet?
) : ConstraintLayout(context, attrs, 0) {

    var stepState: StepState = StepState.LOCKED
        private set
    private var stepNumber: Int? = null
    private var topicIcon: Drawable? = null
    private var topicDescription: String? = null

    private var topicStatus: String? = null

    private lateinit var lineType: LineType

    var onHolderClickListener: (() -> Unit)? =
        null


    init {
        inflate(context, R.layout.view_academy_topic, this)
        attrs?.let { attributeSet ->
            val typed = resources.obtainAttributes(
                attributeSet,
                AcademyTopicAttrs.styleable
            )
            // Attributes are read by position in AcademyTopicAttrs.styleable, with -1 returned
            // when the number is absent.
            stepNumber = typed.getInteger(
                1,
                -1
            )
            topicIcon = typed.getDrawable(
                3
            )
            topicDescription = typed.getString(
                2
            )
            topicStatus = typed.getString(
                4
            )

            // The index into LineType.values() defaults to 0, and an out-of-range value throws.
            val lineIndex = typed.getInteger(
                0,
                0
            )
            lineType = LineType.values()[lineIndex]
            typed.recycle()
        }
        // Prefixes a literal zero, so 3 becomes "03".
        findViewById<TextView>(R.id.tvPracticeStageNumber).text = String.format("0%d", stepNumber)
        findViewById<ImageView>(R.id.ivTopicIcon).setImageDrawable(topicIcon)
        findViewById<TextView>(R.id.tvTopicDescription).text = topicDescription
        findViewById<TextView>(R.id.tvTopicStatus).text = topicStatus
        val vTopLine = findViewById<View>(R.id.vTopLine)
        val vBottomLine = findViewById<View>(R.id.vBottomLine)
        // Connector lines to the neighbouring topics
        when (lineType) {
            LineType.UP -> vTopLine.visibility = View.VISIBLE
            LineType.BOTTOM -> vBottomLine.visibility = View.VISIBLE
            else -> {
                vTopLine.visibility = View.VISIBLE
                vBottomLine.visibility = View.VISIBLE
            }
        }
        // The listener is read at click time, so a later assignment takes effect.
        findViewById<View>(R.id.vPracticeHolder).setClick { onHolderClickListener?.invoke() }
        setState(stepState)
    }

    fun setState(state: StepState) {
        stepState = state
        findViewById<View>(R.id.vPracticeHolder).setBackgroundResource(state.holderBackground)
        findViewById<View>(R.id.tvPracticeStageNumber).setBackgroundResource(state.numberBackground)
        // Exactly one of the three indicators is visible for each state.
        findViewById<View>(R.id.gPracticeCompleted).isVisible = state == StepState.PASSED
        findViewById<View>(R.id.ivTopicSelected).isVisible = state == StepState.SELECTED
        findViewById<View>(R.id.gPracticeStatus).isVisible = state == StepState.LOCKED
        // Exhaustive over the three states. The number, icon and description fade to 0.65 when
        // passed and 0.35 when locked, and the holder and status views keep full opacity.
        val alpha = when (state) {
            StepState.PASSED -> 0.65f
            StepState.SELECTED -> 1f
            StepState.LOCKED -> 0.35f
        }
        findViewById<View>(R.id.tvPracticeStageNumber).alpha = alpha
        findViewById<View>(R.id.ivTopicIcon).alpha = alpha
        findViewById<View>(R.id.tvTopicDescription).alpha = alpha
    }

}
