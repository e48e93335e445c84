// Stands in for the view properties that the Kotlin Android Extensions plugin made for layout item_selrovex_drive_file.
package kotlinx.android.synthetic.main.item_selrovex_drive_file.view

import android.view.View
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.TextView
import dj.mixer.music.pro.sound.effects.R

val View.cbDriveFileCheck: CheckBox get() = findViewById<CheckBox>(R.id.cbDriveFileCheck)!!
val View.ivDriveFileIcon: ImageView get() = findViewById<ImageView>(R.id.ivDriveFileIcon)!!
val View.tvDriveFileName: TextView get() = findViewById<TextView>(R.id.tvDriveFileName)!!
val View.tvDriveFileSize: TextView get() = findViewById<TextView>(R.id.tvDriveFileSize)!!
