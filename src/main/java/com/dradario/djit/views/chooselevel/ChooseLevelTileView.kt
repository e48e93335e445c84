/*
 * Shows a tile for one player level. After inflation, setLevel stores the level and picks a
 * matching label and deck image. getLevelType returns that stored level, and resetTileStyle puts
 * the tile back in its unhighlighted look.
 */
package com.dradario.djit.views.chooselevel

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import app.promo.model.PlayerLevel as DjLevel
import dj.mixer.music.pro.sound.effects.R

class ChooseLevelTileView : ConstraintLayout {

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs, 0) {
        inflate(context, R.layout.item_choose_level_tile, this)
        // A ViewGroup skips its own drawing by default; this turns drawing back on for the tile.
        setWillNotDraw(false)
    }

    private var level: DjLevel? = null

    /**
     * Both when expressions must cover every DjLevel, so adding a level needs a new branch in
     * each; PRO is shown with the advanced string and drawable.
     */
    fun setLevel(level: DjLevel) {
        this.level = level
        val levelName = when (level) {
            DjLevel.BEGINNER -> context.getString(R.string.level_beginner)
            DjLevel.INTERMEDIATE -> context.getString(R.string.level_intermediate)
            DjLevel.PRO -> context.getString(R.string.level_advanced)
        }
        findViewById<AppCompatTextView>(R.id.tvLevel).text = levelName

        val chooseLevelDeckDrawable = when (level) {
            DjLevel.BEGINNER -> R.drawable.ic_choose_level_deck_beginner
            DjLevel.INTERMEDIATE -> R.drawable.ic_choose_level_intermediate
            DjLevel.PRO -> R.drawable.ic_choose_level_advanced
        }
        findViewById<AppCompatImageView>(R.id.ivLevelController).setImageDrawable(ContextCompat.getDrawable(context, chooseLevelDeckDrawable))
    }

    /**
     * Returns null until setLevel has been called.
     */
    fun getLevelType(): DjLevel? {
        return level
    }

    /**
     * Hides the highlight layer and restores the label's default tile background; the stored level
     * stays the same.
     */
    fun resetTileStyle() {
        findViewById<View>(R.id.vTileHighlightBackground).visibility = View.INVISIBLE
        findViewById<AppCompatTextView>(R.id.tvLevel).background =
            ContextCompat.getDrawable(context, R.drawable.bg_choose_level_text_tile)
    }
}
