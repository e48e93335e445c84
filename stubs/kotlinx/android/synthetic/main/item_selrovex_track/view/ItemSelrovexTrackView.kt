// Stands in for the view properties that the Kotlin Android Extensions plugin made for layout item_selrovex_track.
package kotlinx.android.synthetic.main.item_selrovex_track.view

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import dj.mixer.music.pro.sound.effects.R

/**
 * Each property here throws NullPointerException when the view has no such child, unlike the
 * plugin's, which give null.
 */
val View.ivIcon: ImageView get() = findViewById<ImageView>(R.id.ivIcon)!!
val View.ivLockedIcon: ImageView get() = findViewById<ImageView>(R.id.ivLockedIcon)!!
val View.ivTrackOpened1: ImageView get() = findViewById<ImageView>(R.id.ivTrackOpened1)!!
val View.ivTrackOpened2: ImageView get() = findViewById<ImageView>(R.id.ivTrackOpened2)!!
val View.tvArtist: TextView get() = findViewById<TextView>(R.id.tvArtist)!!
val View.tvBpm: TextView get() = findViewById<TextView>(R.id.tvBpm)!!
val View.tvKey: TextView get() = findViewById<TextView>(R.id.tvKey)!!
val View.tvTag: TextView get() = findViewById<TextView>(R.id.tvTag)!!
val View.tvTime: TextView get() = findViewById<TextView>(R.id.tvTime)!!
val View.tvTitle: TextView get() = findViewById<TextView>(R.id.tvTitle)!!
val View.vBpmDivider: View get() = findViewById<View>(R.id.vBpmDivider)!!
