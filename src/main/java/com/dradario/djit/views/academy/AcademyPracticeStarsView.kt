/*
 * Shows a row of three star images whose pictures come from a score object and whose size and
 * spacing come from XML attributes. The constructor inflates the row into this layout and sizes
 * the three stars. It gives only the middle star horizontal margins. After that, setStarScore
 * swaps the three images.
 */
package com.dradario.djit.views.academy

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import academy.selectedtopic.resources.StarsResource
import dj.mixer.music.pro.sound.effects.R

class AcademyPracticeStarsView : LinearLayout {
    private val rootView: View
    private val starOne: ImageView
    private val starTwo: ImageView
    private val starThree: ImageView
    private val starSize: Int

    constructor(context: Context, set: AttributeSet?) : super(context, set, 0) {
        val defaultSize = resources.getDimensionPixelSize(R.dimen._21sdp)
        starSize = defaultSize

        // With attachToRoot true, the inflater returns this view itself, so the lookups below
        // search the children just added.
        rootView = LayoutInflater.from(context).inflate(R.layout.view_academy_stars_score, this, true)
        starOne = rootView.findViewById(R.id.ivPracticeStarOne)
        starTwo = rootView.findViewById(R.id.ivPracticeStarTwo)
        starThree = rootView.findViewById(R.id.ivPracticeStarThree)

        // Custom attributes
        var starSpace = 0
        // Pixel size applied to all three stars; it keeps the default dimension when there is no
        // attribute set or the attribute is absent.
        var starScaleType = defaultSize
        set?.also {
            val typedArray = resources.obtainAttributes(it, R.styleable.AcademyPracticeStarsView)
            // Index 1 holds the star size, index 0 the space around the middle star
            starScaleType = typedArray.getDimensionPixelSize(1, defaultSize)
            starSpace = typedArray.getDimensionPixelSize(0, 0)
            typedArray.recycle()
        }

        // Set star properties
        rootView.findViewById<ImageView>(R.id.ivPracticeStarOne).run {
            // Width and height are both set to the same value, so each star is square.
            val params = layoutParams
            params.width = starScaleType
            params.height = starScaleType
            layoutParams = params
        }
        rootView.findViewById<ImageView>(R.id.ivPracticeStarTwo).apply {
            // This cast requires the middle star's parent in the inflated layout to be a
            // LinearLayout, or it throws ClassCastException.
            val params = layoutParams as LinearLayout.LayoutParams

            params.width = starScaleType
            params.height = starScaleType
            // Only the middle star gets margins, so starSpace is the gap on each side of it; with
            // starSpace 4px there are 4px between stars one and two and 4px between two and three.
            params.setMargins(starSpace, 0, starSpace, 0)
            layoutParams = params
        }
        rootView.findViewById<ImageView>(R.id.ivPracticeStarThree).run {
            val params = layoutParams
            params.width = starScaleType
            params.height = starScaleType
            layoutParams = params
        }
    }

    /**
     * Each StarsResource field is used as a drawable resource id, one per star, in left-to-right
     * order.
     */
    fun setStarScore(score: StarsResource) {
        starOne.setImageResource(score.firstStar)
        starTwo.setImageResource(score.secondStar)
        starThree.setImageResource(score.thirdStar)
    }
}
