// Stands in for the view properties that the Kotlin Android Extensions plugin made for layout fragment_selrovex_main.
package kotlinx.android.synthetic.main.fragment_selrovex_main.view

import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import dj.mixer.music.pro.sound.effects.R

val View.btnSelrovexClose: ImageView get() = findViewById<ImageView>(R.id.btnSelrovexClose)!!
val View.rvSelrovexDrawer: RecyclerView get() = findViewById<RecyclerView>(R.id.rvSelrovexDrawer)!!
