// Stands in for the view properties that the Kotlin Android Extensions plugin made for layout item_ob_comment.
package kotlinx.android.synthetic.main.item_ob_comment.view

import android.view.View
import android.widget.TextView
import dj.mixer.music.pro.sound.effects.R

val View.tvObCommentAuthor: TextView get() = findViewById<TextView>(R.id.tvObCommentAuthor)!!
val View.tvObCommentDate: TextView get() = findViewById<TextView>(R.id.tvObCommentDate)!!
val View.tvObCommentText: TextView get() = findViewById<TextView>(R.id.tvObCommentText)!!
