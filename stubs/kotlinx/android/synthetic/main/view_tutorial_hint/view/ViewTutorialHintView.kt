// Stands in for the view properties that the Kotlin Android Extensions plugin made for layout view_tutorial_hint.
package kotlinx.android.synthetic.main.view_tutorial_hint.view

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import dj.mixer.music.pro.sound.effects.R

val View.tvTutorialHint: TextView get() = findViewById<TextView>(R.id.tvTutorialHint)!!
val View.vTutorialAnchor: ImageView get() = findViewById<ImageView>(R.id.vTutorialAnchor)!!
