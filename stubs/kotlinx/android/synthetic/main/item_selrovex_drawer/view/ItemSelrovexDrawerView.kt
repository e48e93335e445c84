// Stands in for the view properties that the Kotlin Android Extensions plugin made for layout item_selrovex_drawer.
package kotlinx.android.synthetic.main.item_selrovex_drawer.view

import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import dj.mixer.music.pro.sound.effects.R

val View.ivSelrovexDrawerIcon: ImageView get() = findViewById<ImageView>(R.id.ivSelrovexDrawerIcon)!!
val View.pbSelrovexDrawerAnalyzing: ProgressBar get() = findViewById<ProgressBar>(R.id.pbSelrovexDrawerAnalyzing)!!
val View.tvSelrovexDrawerText: TextView get() = findViewById<TextView>(R.id.tvSelrovexDrawerText)!!
