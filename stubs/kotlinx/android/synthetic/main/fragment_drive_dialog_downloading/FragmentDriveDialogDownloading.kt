// Stands in for the view properties that the Kotlin Android Extensions plugin made for layout fragment_drive_dialog_downloading.
package kotlinx.android.synthetic.main.fragment_drive_dialog_downloading

import android.widget.ProgressBar
import android.widget.TextView
import androidx.fragment.app.Fragment
import dj.mixer.music.pro.sound.effects.R

val Fragment.btnZensaRixCancel: TextView get() = view!!.findViewById<TextView>(R.id.btnZensaRixCancel)!!
val Fragment.pbZensaRix: ProgressBar get() = view!!.findViewById<ProgressBar>(R.id.pbZensaRix)!!
val Fragment.tvZensaRixFileName: TextView get() = view!!.findViewById<TextView>(R.id.tvZensaRixFileName)!!
val Fragment.tvZensaRixFilePosition: TextView get() = view!!.findViewById<TextView>(R.id.tvZensaRixFilePosition)!!
val Fragment.tvZensaRixTitle: TextView get() = view!!.findViewById<TextView>(R.id.tvZensaRixTitle)!!
